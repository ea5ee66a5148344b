/*
 * Builds the card's state description by passing the accessibility-text string key and a parameter
 * map to StringFormatter.format. The map holds the holder's name, the card count, the current
 * position and a state label.
 */
package app.hilt.fragments

import app.text.StringFormatter
import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class CardStateDescription(private val viewModel: CardViewModel) : () -> String {
    override fun invoke(): String {
        val cardCount = viewModel.totalCards
        val currentIndex = viewModel.currentIndex

        // All values are strings copied as given, with no index shift. For example, 3 cards with
        // currentIndex 1 give count "3" and position "1".
        val parameters = mapOf("name" to viewModel.libraryCard.fullName,
                               "count" to cardCount.toString(),
                               "position" to currentIndex.toString(),
                               "state" to if (viewModel.libraryCard.isDefault) {
                                   viewModel.getString(LibraryCardStrings.LIBRARY_CARD_ACTIVE_STATE.key)
                               } else {
                                   viewModel.getString(LibraryCardStrings.LIBRARY_CARD_INACTIVE_STATE.key)
                               })
        return StringFormatter.format(viewModel,
                                              LibraryCardStrings.LIBRARY_CARD_STATE_ACCESSIBILITY_TEXT.key,
                                              parameters)
    }
}
