/*
 * Routes two kinds of checkout updates into one CheckoutFragment. Kind 0 handles scan results, but
 * only while the input mode is SCANNER. Any other kind closes the fragment when a Boolean close
 * signal arrives true.
 */
package app.checkout;

import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.google.android.material.snackbar.Snackbar;

import app.location3.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import scanner.ScanResult;
import app.messages.SnackbarUtils;

public final class CheckoutResultObserver implements androidx.lifecycle.Observer {
    public final int kind;

    public final CheckoutFragment fragment;

    public CheckoutResultObserver(CheckoutFragment checkoutFragment, int i10) {
        this.kind = i10;
        this.fragment = checkoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            CheckoutFragment checkoutFragment = this.fragment;
            Boolean shouldClose = (Boolean) obj;
            int defaultZero = CheckoutFragment.$stable;
            Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(shouldClose, "it");
            // A false value does nothing; a null one has already thrown in the check above.
            if (shouldClose.booleanValue()) {
                checkoutFragment.getViewModel().loadingState.j(Boolean.FALSE);
                AppHelpers.close(checkoutFragment);
                return;
            }
            return;
        }
        CheckoutFragment checkoutFragment2 = this.fragment;
        ScanResult scanResult = (ScanResult) obj;
        int defaultZero2 = CheckoutFragment.$stable;
        Intrinsics.checkNotNullParameter(checkoutFragment2, "this$0");
        // Results that arrive in any other input mode are dropped entirely, their status included.
        if (checkoutFragment2.getViewModel().inputModeView.d() == CheckoutInputMode.SCANNER) {
            // A message appears only for a non-null result whose code passes
            // AppHelpers.isValidCode; a null code never reaches that check.
            if (scanResult != null && scanResult.code != null && AppHelpers.isValidCode(scanResult.code)) {
                Snackbar snackbar = checkoutFragment2.snackbar;
                // True only when a snackbar exists and its h() call returns false; with no
                // snackbar the message step is skipped.
                if ((snackbar == null || snackbar.h()) ? false : true) {
                    Snackbar snackbar2 = checkoutFragment2.snackbar;
                    if (snackbar2 != null) {
                        SnackbarUtils.setMessage(snackbar2, scanResult.code, scanResult.label);
                        snackbar2.i();
                    }
                }
            }
            // Runs whether or not the code was valid; a null result counts as status 0, so only
            // status 1 calls handleScanStatus(true).
            if ((scanResult == null ? 0 : scanResult.status) == 1) {
                checkoutFragment2.getViewModel().handleScanStatus(true);
            }
        }
    }
}
