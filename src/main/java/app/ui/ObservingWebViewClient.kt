/*
 * WebView client that reports loading and navigation events to optional callbacks and sends
 * main-frame navigations through a UrlOverrideCallback. Page start and finish switch the loading
 * listener on and off. History updates pass the new URL to the navigation handler. Link requests
 * are checked against the catalog paths and the URL filter before being decided. On the account
 * settings page it injects a script that reports a press of the form's submit button to a
 * JavaScript interface.
 */
package app.ui

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import app.library4.RequestContext
import app.library4.UrlFilter
import app.library4.UrlOverrideCallback

class ObservingWebViewClient(
    private val loadingListener: ((Boolean) -> Unit),
    private val navigationHandler: UrlOverrideCallback,
    private val pageStartListener: ((Boolean) -> Unit)?,
    private val overrideUrlListener: ((Boolean) -> Unit)?,
    private val urlFilter: UrlFilter?,
    private val mainFrameListener: ((Boolean) -> Unit)?,
    private val urlListener: ((String) -> Unit)?
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (view != null && url != null) navigationHandler.shouldOverrideUrlLoading(view, url.toUri(), RequestContext.MAIN_FRAME)
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadingListener.invoke(false)

        // The injected script expects an element named commit on the page and a JavaScript
        // interface called AccountSwitch registered on the WebView.
        val isAccountPage = url != null && url.contains(AccountPageType.ACCOUNT_SETTINGS.value)
        if (isAccountPage && view != null) {
            view.loadUrl("javascript:(function() {\n                    document.getElementsByName('commit')[0].addEventListener('click', function(response) {\n                     AccountSwitch.accountSettingsSwitched(\"Updated account settings\");});\n                    })()")
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Reports true when the starting URL contains any catalog path fragment.
        pageStartListener?.invoke(url != null && CatalogPath.values().any { url.contains(it.value) })
        super.onPageStarted(view, url, favicon)
        loadingListener.invoke(true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let { url ->
            overrideUrlListener?.invoke(urlFilter?.matches(url) ?: false)
            mainFrameListener?.invoke(url.path?.contains(CatalogPath.BIB_PAGE.value) ?: false)
            // Plain http links go to urlListener and are never loaded in the WebView; other
            // schemes continue to the main-frame check.
            when (url.scheme) {
                "http" -> {
                    urlListener?.invoke(url.toString())
                    return true
                }
            }
        }
        return if (view != null && request?.isForMainFrame == true)
            navigationHandler.shouldOverrideUrlLoading(view, request.url, RequestContext.MAIN_FRAME)
        else super.shouldOverrideUrlLoading(view, request)
    }
}
