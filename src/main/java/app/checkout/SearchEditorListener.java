/*
 * Submits the manual checkout search box's trimmed text to the fragment's view model when the user
 * presses Enter or the keyboard's Done action.
 */
package app.checkout;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.ManualCheckoutBinding;
import app.library.BarcodeScannerResponse;
import app.library.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final ManualCheckoutFragment fragment;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ManualCheckoutFragment fragment = this.fragment;
        int defaultIndex = ManualCheckoutFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Key code 66 is KeyEvent.KEYCODE_ENTER and action 6 is EditorInfo.IME_ACTION_DONE. Other
        // actions submit nothing.
        if ((event != null && event.getKeyCode() == 66) || actionId == 6) {
            ManualCheckoutBinding binding = fragment.binding;
            if (binding != null) {
                String str =
                        StringsKt.trim(String.valueOf(binding.searchInput.getText())).toString();
                // The text is wrapped as a successful BarcodeScannerResponse with a null first
                // argument; for example, "  123 " is submitted as "123".
                fragment.getViewModel().submitSearch(new Result.Success<>(new BarcodeScannerResponse(null, str)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Returning false leaves the event unconsumed, so the widget's default handling still
        // runs.
        return false;
    }

    public SearchEditorListener(ManualCheckoutFragment fragment) {
        this.fragment = fragment;
    }

}
