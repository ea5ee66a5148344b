/*
 * Passes each URL string it receives straight to the fragment's requestDownload.
 */
package app.webview

import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class DownloadResourceHandler(private val fragment: WebViewFragment) : (String) -> Unit {
    override fun invoke(urlString: String) {
        fragment.requestDownload(urlString)
    }
}
