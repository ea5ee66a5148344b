/*
 * Handles a card pick from a selection sheet: a non-default card closes the sheet and is then
 * selected, while picking the default card does nothing.
 */
package app.borrowing.ui

import app.card.CardSelectCallback
import app.card.CardSelectHost
import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment

class LibraryCardSelectListener(private val host: CardSelectHost, private val fragment: BorrowingFragment) : CardSelectCallback {
    override fun onCardSelected(card: LibraryCard) {
        if (!card.isDefault) {
            host.dismissSheet()
            fragment.libraryCardViewModel.selectCard(card)
        }
    }
}
