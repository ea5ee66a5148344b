package app.webview

import app.ui.DialogUtils
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class UnsecurePageHandler(private val fragment: WebViewFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        // The message string is passed as the URL to open.
        DialogUtils.openUrl(fragment.t0(), message)
    }
}
