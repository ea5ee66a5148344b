/*
 * Reacts to checkout screen updates for one CheckoutFragment, and kind picks the branch. Kind 0
 * turns an Integer torch state into the flash icon on the toolbar's torch menu item. Any other
 * kind copies a Boolean into the barcode scanner's enabled flag.
 */
package app.checkout;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import scanner.BarcodeScanner;

public final class CheckoutObserver implements androidx.lifecycle.Observer {
    /**
     * Only 0 is singled out in onChanged, so 1, 2 or -1 all take the scanner branch.
     */
    public final int kind;

    public final CheckoutFragment fragment;

    public CheckoutObserver(CheckoutFragment checkoutFragment, int i10) {
        this.kind = i10;
        this.fragment = checkoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            CheckoutFragment checkoutFragment = this.fragment;
            Boolean it = (Boolean) obj;
            int defaultZero = CheckoutFragment.$stable;
            Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
            BarcodeScanner scanner = checkoutFragment.barcodeScanner;
            if (scanner != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A null Boolean has already thrown NullPointerException in the check above, so
                // enabled is only ever set from a real value.
                scanner.enabled = it.booleanValue();
                return;
            } else {
                // Reached when the fragment's scanner was never set; this call throws, so the
                // throw null after it never runs.
                Intrinsics.throwUninitializedProperty("barcodeScanner");
                throw null;
            }
        }
        CheckoutFragment checkoutFragment2 = this.fragment;
        Integer num = (Integer) obj;
        int defaultZero2 = CheckoutFragment.$stable;
        Intrinsics.checkNotNullParameter(checkoutFragment2, "this$0");
        // Only exactly 1 gives the on icon; null, 0 or 2 all give the off icon.
        int iconRes = (num != null && num.intValue() == 1) ? R.drawable.ic_flash_on : R.drawable.ic_flash_off;
        Toolbar toolbar = (Toolbar) checkoutFragment2.findViewByIdCached(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        MenuItem item = checkoutFragment2.findTorchMenuItem(toolbar);
        Context context = checkoutFragment2.t0();
        item.setIcon(ContextCompat.getDrawable(context, iconRes));
    }
}
