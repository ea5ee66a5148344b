/*
 * Calls the fragment's back-press handling when it is given true, and does nothing when it is
 * given false.
 */
package app.webview

import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class DismissListener(val fragment: WebViewFragment) : (Boolean) -> Unit {
    override fun invoke(showMenu: Boolean) {
        if (showMenu) {
            fragment.handleBackPress()
        }
    }
}
