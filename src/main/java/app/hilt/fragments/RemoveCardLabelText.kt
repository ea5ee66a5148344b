/*
 * Supplies the remove-card button label, looked up by its string key on the card view model.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class RemoveCardLabelText(private val viewModel: CardViewModel) : () -> String? {
    override fun invoke(): String? {
        return viewModel.getString(LibraryCardStrings.REMOVE_CARD.key)
    }
}
