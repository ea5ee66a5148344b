/*
 * Zero-argument action that tells the fragment's library card view model to switch to the card in
 * a forced switch event, in FORCED mode.
 */
package app.shelves

import app.hilt.fragments.AccountSwitchMode
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment

class ForceLinkCardAction(private val fragment: MyShelvesFragment, private val cardState: LibraryCardViewModel.CardEvent) :
    Function0<Unit> {
    override fun invoke() {
        // cardState must be a ForcedSwitchEvent; any other CardEvent makes this cast throw
        // ClassCastException when the action runs.
        fragment.getLibraryCardViewModel().switchCard(
            (cardState as LibraryCardViewModel.CardEvent.ForcedSwitchEvent).card,
            AccountSwitchMode.FORCED
        )
    }
}
