/*
 * Observer for WebViewFragment that handles three streams, chosen by $content: 0 takes a Boolean
 * for the loading layout's visibility, 1 takes a string used as the background tint of the
 * toolbar's initials view, and any other value takes text used as the accessible label of the
 * account controls. The label branch writes that text to the content descriptions of the avatar
 * and initials views and to the switch menu item's title and content description. The tint and
 * label branches stop early when the binding or the toolbar is missing.
 */
package app.webview;

import app.extensions.view.ToolbarExtensions;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;

import app.databinding.WebViewBinding;

import app.ui.ViewHelper;

public final class WebViewTitleObserver implements Observer {

    public final int $content;
    public final WebViewFragment fragment;

    public WebViewTitleObserver(WebViewFragment fragment, int content) {
        this.$content = content;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {

        switch ($content) {

            case 0: {

                WebViewFragment webViewFragment = this.fragment;
                Boolean visible = (Boolean) it;
                int defaultIndex = WebViewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                WebViewBinding webViewBinding = webViewFragment.binding;
                View root = null;
                if (webViewBinding != null) {
                    ViewDataBinding viewDataBinding = webViewBinding.loadingLayout;
                    if (viewDataBinding != null) {
                        root = viewDataBinding.n;
                    }
                }
                if (root != null) {
                    Intrinsics.checkNotNullExpressionValue(visible, "it");
                    // ViewHelper.toVisibility turns the Boolean into a visibility value; the null
                    // check just above runs only when the loading view exists, so a null value
                    // with no view passes silently.
                    root.setVisibility(ViewHelper.toVisibility(visible));
                }

                return;
            }

            case 1: {

                WebViewFragment webViewFragment = this.fragment;
                String text = (String) it;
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

                TextView initialsView = webViewFragment.findInitialsView(toolbar);
                if (initialsView == null) {
                    return;
                }

                // The string is passed straight to the binding adapter; this observer does not
                // parse or check it.
                ViewBindingAdaptersKt.setBackgroundTint(initialsView, text);
                return;
            }

            default: {

                WebViewFragment webViewFragment = this.fragment;
                String text = (String) it;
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
                    // Both views get the label, whichever of them the other observers have made
                    // visible, so the description stays correct after the avatar and initials
                    // swap.
                    avatarView.setContentDescription(text);
                }
                View initialsView = webViewFragment.findInitialsView(toolbar);
                if (initialsView != null) {
                    initialsView.setContentDescription(text);
                }
                MenuItem switchItem = webViewFragment.findSwitchItem(toolbar);
                switchItem.setTitle(text);
                ToolbarExtensions.setContentDescription(switchItem, text);
                return;
            }
        }
    }
}
