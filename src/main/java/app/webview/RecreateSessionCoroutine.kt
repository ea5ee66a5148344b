/*
 * Suspends while the session manager refreshes the session, then, on success only, sets the
 * current navigation URL again so observers receive it anew.
 */
package app.webview

import com.selsanex.ui.fragments.shared.webview.WebViewViewModel
import network.api.CardState

suspend fun recreateSession(model: WebViewViewModel) {
    val refreshSession = model.sessionManager.refreshSession()
    if (refreshSession is CardState.Success) {
        model.navigationUrl.run {
            // A null URL is left untouched.
            value?.let { url -> setValue(url) }
        }
    }
}
