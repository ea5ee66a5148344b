/*
 * Observer for WebViewFragment that handles three streams, chosen by $content: 0 takes a Boolean
 * that triggers an accessibility announcement, 1 takes library card events, and any other value
 * takes text for the toolbar's initials view. A card event either opens a cancelable dialog with a
 * LibraryCardForcedAction built from the fragment and the event, or shows a snackbar; any other
 * event type does nothing. The initials branch hides the avatar view, the reverse of the avatar
 * branch in WebViewStateObserver, so whichever stream fires last decides which of the two is
 * shown.
 */
package app.webview;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.WebViewBinding;

import app.messages.SnackbarUtils;

import app.ui.DialogUtils;
import app.ui.ViewHelper;

public final class WebViewLibraryCardObserver implements Observer {

    public final int $content;
    public final WebViewFragment fragment;

    public WebViewLibraryCardObserver(WebViewFragment fragment, int content) {
        this.$content = content;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {

        switch ($content) {

            case 0: {

                WebViewFragment webViewFragment = this.fragment;
                Boolean value = (Boolean) it;
                int defaultIndex = WebViewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                // Throws NullPointerException for a null value, so this stream must not post null.
                Intrinsics.checkNotNullExpressionValue(value, "it");
                if (value) {
                    ViewDataBinding binding = webViewFragment.binding;
                    if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                            // The announcement text is read from the web view model when the event
                            // arrives, not taken from the posted value.
                            ViewHelper.announceForAccessibility(root, webViewFragment.getWebViewModel().getAnnouncement());
                        }
                    }
                }
                return;
            }

            case 1: {

                WebViewFragment webViewFragment = this.fragment;
                LibraryCardViewModel.CardEvent event = (LibraryCardViewModel.CardEvent) it;
                int defaultIndex = WebViewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                if (event instanceof LibraryCardViewModel.CardEvent.ForcedSwitchEvent) {
                    // The forced-switch message becomes the dialog text, and the action receives
                    // both the fragment and the event.
                    DialogUtils.showCancelableDialog(webViewFragment.t0(),
                            ((LibraryCardViewModel.CardEvent.ForcedSwitchEvent) event).message,
                            new LibraryCardForcedAction(webViewFragment, event));
                } else if (event instanceof LibraryCardViewModel.CardEvent.ShowSnackbarEvent) {
                    ViewDataBinding binding = webViewFragment.binding;
                    if (binding == null) {
                        return;
                    }
                    View root = binding.getRoot();
                    if (root == null) {
                        return;
                    }

                    Snackbar snackbar = SnackbarUtils.create(root);
                    // Only the message's text field is shown; the final argument 1 is passed to
                    // SnackbarUtils unchanged.
                    SnackbarUtils.setMessage(snackbar, ((LibraryCardViewModel.CardEvent.ShowSnackbarEvent) event).message.text, 1);
                    snackbar.show();
                }
                return;
            }

            default: {

                WebViewFragment webViewFragment = this.fragment;
                final String text = (String) it;
                int defaultIndex = WebViewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                WebViewBinding webViewBinding = webViewFragment.binding;
                if (webViewBinding == null) {
                    return;
                }

                Toolbar toolbar = webViewBinding.toolbar;
                if (toolbar == null) {
                    return;
                }

                View avatarView = webViewFragment.findAvatarView(toolbar);
                if (avatarView != null) {
                    // 8 is View.GONE and 0, below, is View.VISIBLE, so the avatar leaves the
                    // layout and the initials take its place.
                    avatarView.setVisibility(8);
                }
                TextView initialsView = webViewFragment.findInitialsView(toolbar);
                if (initialsView == null) {
                    return;
                }

                initialsView.setVisibility(0);
                initialsView.setText(text);
                return;
            }
        }
    }
}
