/*
 * Contract that the component is cast to so BottomSheetFragmentBase can inject a
 * BottomSheetFragment.
 */
package app.bottomsheet;

public interface BottomSheetInjector {
    void inject(BottomSheetFragment target);
}
