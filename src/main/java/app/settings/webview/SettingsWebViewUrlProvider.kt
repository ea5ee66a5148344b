/*
 * Gives the URL resolved from the view model's link source, or an empty string when it resolves to
 * null.
 */
package app.settings.webview

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel
import kotlin.jvm.functions.Function0

class SettingsWebViewUrlProvider(private val viewModel: SettingsWebViewViewModel) : Function0<String> {
    override fun invoke(): String {
        return viewModel.linkSource.resolveUrl() ?: ""
    }
}
