package s3.deeplink

import android.net.Uri
import android.webkit.WebView
import s3.deeplink.WhitelistEntryProvider as ObjectAdapter
import app.prefs.AccountPreferences
import app.ui.openUrl
import app.library4.RequestContext
import app.library4.UrlOverrideCallback

open class DeepLinkRouter<T>(
    private val deepLinkRouter: DeepLinkHandler<T>,
    private val uriParser: UriParser<T>,
    private val whitelistEntryProvider: ObjectAdapter,
) : UrlOverrideCallback {

    override fun shouldOverrideUrlLoading(
        webView: WebView,
        uri: Uri,
        requestContext: RequestContext
    ): Boolean {
        val parsed = uriParser.parse(uri)
        if (parsed != null) {
            deepLinkRouter.handle(parsed)
            return true
        }

        // intercept and open the URL with openUrl if it
        // doesn't match any of the whitelisted entries
        if (shouldOpenExternally(uri, requestContext)) {
            webView.context.openUrl(uri.toString())
            return true
        }

        return false
    }

    /**
     * Returns true when neither the URL's host nor its domain is a whitelist
     * entry; false when there is no whitelist.
     */
    open fun shouldOpenExternally(
        uri: Uri,
        requestContext: RequestContext
    ): Boolean {
        val url = uri.toString()
        val whitelist =
            (whitelistEntryProvider.accountPreferences as AccountPreferences
                )
                .libraryGatewayData
                ?.webWhitelistEntries.orEmpty()
                .toSet()
                .takeUnless { it.isEmpty() } ?: return false

        // the domain is the text after "://" up to the first '/',
        // without the port
        val domainStart = url.indexOf("://").let {
            if (it < 0) 0
            else it + "://".length
        }
        val domainEnd = url.indexOf('/', domainStart).let {
            if (it < 0) {
                url.length
            } else {
                it
            }
        }
        val domain = url.substring(domainStart, domainEnd).let { host ->
            host
                .indexOf(':')
                .let { if (it >= 0) host.substring(0, it) else host }
        }


        val hostsToCheck = listOfNotNull(Uri.parse(url).host, domain).toSet()

        val matchesWhitelist = hostsToCheck.any { hostOrDomain ->
            whitelist.any { whiteListEntry ->
                hostOrDomain.equals(whiteListEntry, ignoreCase = true)
            }
        }

        if (matchesWhitelist) return false
        return true
    }
}
