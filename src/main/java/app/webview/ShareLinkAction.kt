/*
 * Starts the activity for the intent that createAppSettingsIntent builds from the fragment's host
 * activity.
 */
package app.webview

import app.ui.createAppSettingsIntent
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class ShareLinkAction(private val fragment: WebViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(fragment.requireActivity().createAppSettingsIntent())
    }
}
