package app.ui

import android.annotation.SuppressLint
import android.webkit.WebView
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
    webViewClient = ObservingWebViewClient(loadingListener, navigationHandler, null, null, null, null, null)
}
