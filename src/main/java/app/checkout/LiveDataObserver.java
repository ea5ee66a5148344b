/*
 * LiveData observer for ManualCheckoutFragment whose branch is fixed by the index given at
 * construction. Index 0 treats each emitted value as a SnackbarEvent and shows its message on the
 * fragment's snackbar. Any other index treats the value as a Boolean flag that, when true, is
 * handled through the view model before the fragment's state is updated.
 */
package app.checkout;

import com.google.android.material.snackbar.Snackbar;

import androidx.lifecycle.Observer;
import scanner.SnackbarEvent;
import app.messages.SnackbarUtils;
import kotlin.jvm.internal.Intrinsics;
import app.location3.AppHelpers;

public final class LiveDataObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 selects the snackbar handler, and every other value
     * selects the flag handler.
     */
    public final int DEFAULT_INDEX;
    public final ManualCheckoutFragment fragment;

    public LiveDataObserver(ManualCheckoutFragment fragment, int index) {
        this.DEFAULT_INDEX = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int index = 0;
        switch (this.DEFAULT_INDEX) {
            case 0: {
                ManualCheckoutFragment fragment = this.fragment;
                SnackbarEvent snackbarEvent = (SnackbarEvent) obj;
                int defaultIndex = ManualCheckoutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The message is shown only while the view model's mode is MANUAL and the event
                // carries a non-blank message. A null event is skipped.
                if (fragment.getViewModel().mode.getValue() == CheckoutInputMode.MANUAL
                        && (snackbarEvent != null ? snackbarEvent.message : null) != null
                        && AppHelpers.isNonBlank(snackbarEvent.message)) {
                    Snackbar snackbar = fragment.snackbar;
                    // index works as a flag here. It becomes 1 only when the snackbar field is
                    // non-null and its h() returns false, and otherwise nothing is shown.
                    if (snackbar != null && !snackbar.h()) {
                        index = 1;
                    }
                    if (index != 0 && (snackbar = fragment.snackbar) != null) {
                        SnackbarUtils.show(snackbar, snackbarEvent.message, snackbarEvent.duration);
                        snackbar.i();
                    }
                }
                return;
            }
            default: {
                ManualCheckoutFragment fragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int defaultIndex2 = ManualCheckoutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null Boolean throws here, so this observer's source must not emit null.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    fragment2.getViewModel().resultFlag.j(false);
                    fragment2.updateState(false, false);
                }
                return;
            }
        }
    }
}
