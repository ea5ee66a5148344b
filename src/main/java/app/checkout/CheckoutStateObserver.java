/*
 * Decides what CheckoutFragment shows after a scan. Kind 0 opens a confirmation dialog built from
 * a scanned bib and its availability. Any other kind reacts to a ShimmerState by replacing the
 * screen with a success or an error fragment. Both branches act only while the view model's input
 * mode is SCANNER, so updates that arrive in other modes leave the screen untouched.
 */
package app.checkout;

import android.os.Bundle;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment;

import confirmation.BibConfirmationDialog;
import kotlin.jvm.internal.Intrinsics;
import app.library4.ShimmerState;
import kotlin.Pair;

public final class CheckoutStateObserver implements androidx.lifecycle.Observer {
    public final int kind;

    public final CheckoutFragment fragment;

    public CheckoutStateObserver(CheckoutFragment checkoutFragment, int i10) {
        this.kind = i10;
        this.fragment = checkoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CheckoutFragment checkoutFragment2 = this.fragment;
        // Only 0 is matched here; every other kind value falls to the default branch.
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                int defaultZero = CheckoutFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(checkoutFragment2, "this$0");
                // A null pair is skipped quietly, but a pair holding a null element fails the
                // checks below with a NullPointerException.
                if (checkoutFragment2.getViewModel().getInputModeState().getValue() != CheckoutInputMode.SCANNER || pair == null) {
                    return;
                }
                SearchBibData searchBibData = (SearchBibData) pair.getFirst();
                BibAvailabilityFormat bibAvailabilityFormat = (BibAvailabilityFormat) pair.getSecond();
                Intrinsics.checkNotNullParameter(searchBibData, "bibData");
                Intrinsics.checkNotNullParameter(bibAvailabilityFormat, "bibAvailabilityFormat");
                BibConfirmationDialog dialog = new BibConfirmationDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("bibData", searchBibData);
                bundle.putParcelable("availabilityData", bibAvailabilityFormat);
                dialog.setArguments(bundle);
                // The hosting fragment becomes the dialog's listener, and the cancel callback is
                // built around that same fragment.
                dialog.listener = checkoutFragment2;
                dialog.fromScanner = true;
                dialog.cancelCallback = new CheckoutCancelCallback(checkoutFragment2);
                // Shown through the child fragment manager with no tag, so the dialog lives under
                // this fragment rather than directly under the activity.
                dialog.show(checkoutFragment2.getChildFragmentManager(), null);
                return;
            default:
                int defaultZero2 = CheckoutFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(checkoutFragment2, "this$0");
                // Null and values that are not a ShimmerState are ignored rather than cast.
                if (checkoutFragment2.getViewModel().getInputModeState().getValue() != CheckoutInputMode.SCANNER || !(obj instanceof ShimmerState)) {
                    return;
                }
                ShimmerState shimmerState = (ShimmerState) obj;
                // Content swaps in a new CheckoutSuccessFragment; any ShimmerState other than
                // Content or Error falls through and changes nothing.
                if (shimmerState instanceof ShimmerState.Content) {
                    checkoutFragment2.resetAndClose(new CheckoutSuccessFragment());
                } else if (shimmerState instanceof ShimmerState.Error) {
                    CheckoutViewModel viewModel = checkoutFragment2.getViewModel();
                    CheckoutMode checkoutMode = CheckoutMode.CHECKOUT;
                    // The error type is stored as CHECKOUT on the view model before the error
                    // screen is built.
                    viewModel.getErrorType().setValue(checkoutMode);
                    CheckoutErrorFragment checkoutErrorFragment = new CheckoutErrorFragment();
                    Bundle bundle2 = new Bundle();
                    // Both keys are present but hold null, so the error fragment receives no type
                    // or detail text through its arguments.
                    bundle2.putString("errorType", null);
                    bundle2.putString("errorDetails", null);
                    checkoutErrorFragment.setArguments(bundle2);
                    checkoutFragment2.resetAndClose(checkoutErrorFragment);
                    return;
                }
                return;
        }
    }
}
