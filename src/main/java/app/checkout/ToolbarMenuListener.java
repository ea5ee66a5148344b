/*
 * Menu-item click listener for two dialog fragments, chosen by the index given at construction.
 * Index 0 makes a CheckoutFragment reset and close with a fresh ManualCheckoutFragment. Any other
 * index toggles a BarcodeScannerFragment's camera torch and relabels the item to match.
 */
package app.checkout;

import app.extensions.view.ToolbarExtensions;

import android.view.MenuItem;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.fragment.app.DialogFragment;

import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;

import scanner.CameraExecutors;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class ToolbarMenuListener implements MenuItem.OnMenuItemClickListener {

    /**
     * 0 expects a CheckoutFragment in fragment and any other value expects a
     * BarcodeScannerFragment; a mismatch fails the cast.
     */
    public final int DEFAULT_INDEX;
    public final DialogFragment fragment;

    public ToolbarMenuListener(DialogFragment fragment, int value) {
        this.DEFAULT_INDEX = value;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        switch (this.DEFAULT_INDEX) {
            case 0: {
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.fragment;
                int defaultZero = CheckoutFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // A new ManualCheckoutFragment is built on every click.
                checkoutFragment.resetAndClose(new ManualCheckoutFragment());
                return true;
            }
            default: {
                BarcodeScannerFragment fragment2 = (BarcodeScannerFragment) this.fragment;
                int value = BarcodeScannerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                ExecutorService service = CameraExecutors.executor;
                CameraControl cameraControl = fragment2.cameraControl;
                // A null cameraControl or cameraInfo is reported as an uninitialized property and
                // the click is not handled.
                if (cameraControl != null) {
                    CameraInfo cameraInfo = fragment2.cameraInfo;
                    if (cameraInfo != null) {
                        Integer num = (Integer) cameraInfo.getTorchState().getValue();
                        // Torch state 1 means on, so state 1 turns the torch off and a null or any
                        // other state turns it on.
                        cameraControl.enableTorch(num == null || num.intValue() != 1);
                        CameraInfo cameraInfo2 = fragment2.cameraInfo;
                        if (cameraInfo2 != null) {
                            // The state is read again right after the request: while it is not 1
                            // the item gets torchOnText, and once it reads 1 it gets torchOffText.
                            Integer num2 = (Integer) cameraInfo2.getTorchState().getValue();
                            ToolbarExtensions.setContentDescription(it,
                                    (num2 == null || num2.intValue() != 1)
                                            ? (String) fragment2.getViewModel().torchOnText.getValue()
                                            : (String) fragment2.getViewModel().torchOffText.getValue());
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("cameraInfo");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("cameraInfo");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cameraControl");
                throw null;
            }
        }
    }
}
