/*
 * Asks the library-card view model to switch, in FORCED mode, to the card carried by a
 * forced-switch event.
 */
package app.webview

import app.hilt.fragments.AccountSwitchMode
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class LibraryCardForcedAction(private val fragment: WebViewFragment,
                              private val selection: LibraryCardViewModel.CardEvent)
: () -> Unit {
    override fun invoke() {
        // The selection must be a ForcedSwitchEvent, because any other CardEvent makes this cast
        // throw ClassCastException.
        fragment.libraryCardViewModel.switchCard(
                (selection as LibraryCardViewModel.CardEvent.ForcedSwitchEvent).card,
                AccountSwitchMode.FORCED)
    }

}
