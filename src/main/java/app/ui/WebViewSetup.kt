package app.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import app.library4.UrlFilter
import app.library4.UrlOverrideCallback

/**
 * Sets a web view up for a library page: JavaScript and DOM storage on, page loads reported to
 * loadingListener, and links handed to navigationHandler (which may open them in the app or the
 * browser).
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.setUpWebView(loadingListener: (Boolean) -> Unit, navigationHandler: UrlOverrideCallback) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    // This client reports only loading and links. The other listeners stay null.
    webViewClient = ObservingWebViewClient(loadingListener, navigationHandler, null, null, null, null, null)
}

/**
 * The web view screen's set-up: the above, with its listeners on the page client
 * (ObservingWebViewClient: page start, links matching [urlFilter], title-page links, plain-http
 * links) and file links handed to [downloadListener].
 */
fun setUpWebView(
    webView: WebView,
    loadingListener: (Boolean) -> Unit,
    navigationHandler: UrlOverrideCallback,
    downloadListener: (String) -> Unit,
    urlFilterListener: (Boolean) -> Unit,
    mainFrameListener: (Boolean) -> Unit,
    urlFilter: UrlFilter,
    pageStartListener: (Boolean) -> Unit,
    urlListener: (String) -> Unit,
) {
    // Applies the settings. The client it sets is replaced on the next line.
    webView.setUpWebView(loadingListener, navigationHandler)
    // Must come after the call above, or the plain client would replace this one.
    webView.webViewClient = ObservingWebViewClient(loadingListener, navigationHandler, pageStartListener, urlFilterListener, urlFilter, mainFrameListener, urlListener)
    // Only the URL reaches the listener. The user agent, disposition, MIME type and length are
    // dropped.
    webView.setDownloadListener { url, _, _, _, _ -> downloadListener(url) }
}
