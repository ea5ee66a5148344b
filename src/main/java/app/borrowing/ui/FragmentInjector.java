package app.borrowing.ui;

/**
 * Implemented by the generated component to inject the fragment's dependencies.
 */
public interface FragmentInjector {
    void inject();
}
