package app.home.dashboard

import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel

/**
 * The library's own texts by key.
 */
typealias LocalizedMessages = Map<String, String>

/**
 * Provider for the localized messages.
 */
class LocalizedMessagesProvider(
    private val viewModel: HomeViewModel,
) : () -> LocalizedMessages? {
    override operator fun invoke(): LocalizedMessages? {
        // This returns null until events settings are available.
        return viewModel.eventsSettingsProvider.get()?.localizedMessages
    }
}
