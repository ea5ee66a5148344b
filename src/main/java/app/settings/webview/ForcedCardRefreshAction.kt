/*
 * Switches the settings screen's library card view model to the card carried by a forced-switch
 * event, marking the switch as forced.
 */
package app.settings.webview

import app.hilt.fragments.AccountSwitchMode
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment

class ForcedCardRefreshAction(
        private val fragment: SettingsWebViewFragment,
        private val selection: LibraryCardViewModel.CardEvent
) : Function0<Unit> {

    override fun invoke() {
        // Only a ForcedSwitchEvent may be passed in; any other CardEvent makes this cast throw.
        fragment.libraryCardViewModel().switchCard((selection as LibraryCardViewModel.CardEvent.ForcedSwitchEvent).card, AccountSwitchMode.FORCED)
    }
}
