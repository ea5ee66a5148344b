/*
 * Passes each string it receives to openUrl on the fragment's context.
 */
package app.webview

import app.ui.openUrl
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class UnsecurePageHandler(private val fragment: WebViewFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.requireContext().openUrl(message)
    }
}
