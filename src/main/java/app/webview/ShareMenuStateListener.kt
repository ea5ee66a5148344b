/*
 * Shows or hides the share item in the web view toolbar's menu to match the given flag, and
 * changes nothing when the toolbar view is not found.
 */
package app.webview

import androidx.appcompat.widget.Toolbar
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class ShareMenuStateListener(val fragment: WebViewFragment) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        (fragment.findCachedView(R.id.webviewToolbar) as Toolbar?)
                ?.let { toolbar -> toolbar.menu.findItem(R.id.action_share)
                        .isVisible = focused }
    }
}
