/*
 * Supplies the remove-activated-card text, looked up by its string key on the card view model.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class RemoveActivatedCardText(private val viewModel: CardViewModel) : () -> String? {
    override fun invoke(): String? {
        return viewModel.getString(LibraryCardStrings.REMOVE_ACTIVATED_CARD.key)
    }
}
