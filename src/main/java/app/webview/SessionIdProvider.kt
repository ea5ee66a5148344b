/*
 * Supplies the stored session id, or an empty string when none is stored.
 */
package app.webview

import com.selsanex.ui.fragments.shared.webview.WebViewViewModel

internal class SessionIdProvider(private val model: WebViewViewModel) : () -> String {
    override fun invoke(): String = model.sharedPreferenceStorage.getSessionId() ?: ""
}
