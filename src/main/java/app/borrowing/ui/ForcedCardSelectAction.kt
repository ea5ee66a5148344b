/*
 * A callback that switches the fragment's library card in forced mode; the event must be a
 * ForcedSwitchEvent, or the cast throws ClassCastException when the callback runs.
 */
package app.borrowing.ui

import app.hilt.fragments.AccountSwitchMode
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment

class ForcedCardSelectAction(
    private val fragment: BorrowingFragment,
    private val event: LibraryCardViewModel.CardEvent
) : () -> Unit {
    override fun invoke() {
        fragment.libraryCardViewModel.switchCard(
            (event as LibraryCardViewModel.CardEvent.ForcedSwitchEvent).card,
            AccountSwitchMode.FORCED,
        )
    }
}
