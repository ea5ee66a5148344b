/*
 * Menu-item click listener that dispatches on kind, casting target to the type each action needs.
 * Kind 0 toggles a CheckoutFragment's camera torch and relabels the item, and kind 1 sends a
 * SolvoNiaFragment to the checkout help screen. Kind 2 forwards the click to a
 * View.OnClickListener, and any other kind shares the page URL of a WebViewFragment. Each branch
 * that returns reports the click as handled.
 */
package app.checkout;

import app.extensions.view.ToolbarExtensions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.lifecycle.LiveData;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

import app.location3.AppHelpers;
import app.lifecycle.NavigateAction;
import scanner.CameraController;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemListener implements MenuItem.OnMenuItemClickListener {

    /**
     * Selects the branch in onMenuItemClick and so fixes the runtime type that target must have; a
     * mismatched pair fails the cast.
     */
    public final int kind;
    public final Object target;

    public MenuItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        switch (this.kind) {
            case 0: {
                CheckoutFragment checkoutFragment =
                        (CheckoutFragment) this.target;
                int value = CheckoutFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                CameraController cameraController =
                        checkoutFragment.barcodeScanner;
                if (cameraController != null) {
                    CameraControl control = cameraController.permissionRequester;
                    if (control != null) {
                        CameraInfo state = cameraController.cameraState;
                        LiveData liveData;
                        Integer num;
                        // Torch state 1 means on, so false is passed only when the state is known
                        // to be 1. A missing camera info or state value turns the torch on.
                        control.enableTorch((state != null && (liveData = state.getTorchState()) != null && (num =
                                        (Integer) liveData.getValue()) != null && num.intValue()
                                == 1) ^ true);
                    }
                    CameraController controller =
                            checkoutFragment.barcodeScanner;
                    // value1 becomes 1 only if the torch state reads 1 when checked here, just
                    // after the toggle request; that picks torchOffText, and any other reading
                    // picks torchOnText.
                    int value1 = 0;
                    if (controller != null) {
                        LiveData<Integer> state2 = controller.cameraState != null
                                ? controller.cameraState.getTorchState()
                                : null;
                        Integer integer;
                        if (state2 != null && (integer = (Integer) state2.getValue())
                                != null && integer.intValue() == 1) {
                            value1 = 1;
                        }
                        ToolbarExtensions.setContentDescription(it, value1 != 0
                                ? (String) checkoutFragment.getViewModel().torchOffText.getValue()
                                : (String) checkoutFragment.getViewModel().torchOnText.getValue());
                        return true;
                    }
                    // A null scanner, whether found before or after the toggle, is reported as an
                    // uninitialized barcodeScanner property and the click is not handled.
                    Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                throw null;
            }
            case 1: {
                SolvoNiaFragment solvoNiaFragment = (SolvoNiaFragment) this.target;
                int value2 = SolvoNiaFragment.initialState;
                Intrinsics.checkNotNullParameter(solvoNiaFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                AppHelpers.navigateOnce(solvoNiaFragment, new NavigateAction(R.id.to_checkoutHelpFragment));
                return true;
            }
            case 2: {
                View.OnClickListener onClickListener = (View.OnClickListener) this.target;
                Intrinsics.checkNotNullParameter(onClickListener, "$onClearClickListener");
                Intrinsics.checkNotNullParameter(it, "menuItem");
                // The item's action view is passed as the clicked view, and it is null if the item
                // has none.
                onClickListener.onClick(it.getActionView());
                return true;
            }
            default: {
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                int value3 = WebViewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // A null URL, as before any page has loaded, skips sharing.
                String url = ((WebView) webViewFragment.findCachedView(R.id.webView)).getUrl();
                if (url != null) {
                    Context context = ((WebView) webViewFragment.findCachedView(R.id.webView)).getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "webView.context");
                    try {
                        // Builds an ACTION_SEND plain-text intent carrying the URL and wraps it in
                        // an untitled chooser, so the user picks the receiving app.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", url);
                        intent.setType("text/plain");
                        context.startActivity(Intent.createChooser(intent, null));
                    } catch (ActivityNotFoundException e) {
                    }
                }
                // The click counts as handled even when the URL is null or no activity can take
                // the intent, because the ActivityNotFoundException is swallowed.
                return true;
            }
        }
    }
}
