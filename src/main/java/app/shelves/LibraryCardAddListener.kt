/*
 * Handles a card chosen from the card sheet: a non-default card closes the sheet and becomes the
 * selected card in the fragment's library card view model.
 */
package app.shelves

import app.card.CardSelectCallback as CardAddCallback
import app.card.CardSelectHost
import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment

class LibraryCardAddListener(
    private val cardDataSource: CardSelectHost,
    private val shelvesFragment: MyShelvesFragment
) : CardAddCallback {
    override fun onCardSelected(card: LibraryCard) {
        // Choosing the card that is already default does nothing, so the sheet stays open.
        if (!card.isDefault) {
            cardDataSource.dismissSheet()
            shelvesFragment.getLibraryCardViewModel().selectCard(card)
        }
    }
}
