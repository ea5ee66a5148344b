/*
 * Observer for WebViewFragment that handles three streams, chosen by $content: 0 takes a Boolean
 * marking that the library card was switched, 1 takes a Pair of a Boolean and an
 * AccountSwitchMode, and any other value takes an avatar image URL. A switch shows a snackbar,
 * points the web view model back at the fragment's url and title arguments, reloads, and clears
 * the flag. The URL branch hides the initials view and loads the image into the avatar view,
 * undoing what the initials branch of WebViewLibraryCardObserver shows.
 */
package app.webview;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import app.hilt.fragments.AccountSwitchMode;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.WebViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.messages.SnackbarUtils;

public final class WebViewStateObserver implements Observer {

    public final int $content;
    public final WebViewFragment fragment;

    public WebViewStateObserver(WebViewFragment fragment, int content) {
        this.$content = content;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {

        switch ($content) {

            case 0: {

                WebViewFragment webViewFragment = this.fragment;
                Boolean switched = (Boolean) it;
                int defaultIndex = WebViewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(switched, "it");
                if (switched) {
                    ViewDataBinding binding = webViewFragment.binding;
                    if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                            Snackbar snackbar = SnackbarUtils.create(root);
                            // The message is read from cardSwitchedMessage when the event arrives;
                            // the last argument 3 is passed to SnackbarUtils unchanged.
                            SnackbarUtils.setMessage(snackbar, (String) webViewFragment.getLibraryCardViewModel().cardSwitchedMessage.getValue(), 3);
                            snackbar.show();
                        }
                    }

                    // This runs even when there is no binding, so the page reloads whether or not
                    // the snackbar could be shown.
                    webViewFragment.getWebViewModel().setUp(webViewFragment.getArgs().url, webViewFragment.getArgs().title);
                    webViewFragment.getWebViewModel().reload();
                    // Resetting to FALSE makes the flag one-shot: this observer is called again
                    // with false, which the check above ignores, so the reload happens once per
                    // switch.
                    webViewFragment.getLibraryCardViewModel().cardSwitched.setValue(Boolean.FALSE);
                }
                return;
            }

            case 1: {

                WebViewFragment webViewFragment = this.fragment;
                kotlin.Pair result = (kotlin.Pair) it;
                int defaultIndex = WebViewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                // Nothing is shown unless the first value is true; the second value only picks the
                // message.
                if ((Boolean) result.getFirst()) {
                    ViewDataBinding binding = webViewFragment.binding;
                    if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                            Snackbar snackbar = SnackbarUtils.create(root);
                            // MANUAL selects manualSwitchMessage; every other mode, null included,
                            // selects defaultSwitchMessage.
                            SnackbarUtils.setMessage(snackbar,
                                    result.getSecond() == AccountSwitchMode.MANUAL
                                    ? (String) webViewFragment.getLibraryCardViewModel().manualSwitchMessage.getValue()
                                    : (String) webViewFragment.getLibraryCardViewModel().defaultSwitchMessage.getValue(), 3);
                            snackbar.show();
                        }
                    }
                }
                return;
            }

            default: {

                WebViewFragment webViewFragment = this.fragment;
                final String url = (String) it;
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

                View initialsView = webViewFragment.findInitialsView(toolbar);
                if (initialsView != null) {
                    initialsView.setVisibility(8);
                }
                CircleImageView avatarView = webViewFragment.findAvatarView(toolbar);
                if (avatarView == null) {
                    return;
                }

                avatarView.setVisibility(0);
                // Load the avatar image from the given address.
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(avatarView.getContext()).asBitmap();
                request = request.load(url);
                // The request is bound to the avatar view's context and to the view itself, and
                // Glide sets the bitmap when it is ready rather than before this method returns.
                request.into(avatarView);
                return;
            }
        }
    }
}
