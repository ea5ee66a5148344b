/*
 * Decides whether to override a WebView load of a URI, given its RequestContext.
 */
package app.library4

import android.net.Uri
import android.webkit.WebView

interface UrlOverrideCallback {
    fun shouldOverrideUrlLoading(view: WebView, uri: Uri, context: RequestContext): Boolean
}
