package app.settings.webview

import app.hilt.fragments.AccountSwitchMode
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment
import kotlin.jvm.functions.Function0

class ForcedCardRefreshAction(
        private val fragment: SettingsWebViewFragment,
        private val selection: LibraryCardViewModel.CardEvent
) : Function0<Unit> {

    override fun invoke() {
        // The cast throws ClassCastException unless the selection is a ForcedSwitchEvent.
        fragment.libraryCardViewModel().switchAccount(event = (selection as LibraryCardViewModel.CardEvent.ForcedSwitchEvent).account, mode = AccountSwitchMode.FORCED)
    }
}
