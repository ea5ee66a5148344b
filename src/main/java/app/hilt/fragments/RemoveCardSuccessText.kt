/*
 * Supplies the message shown after a card is removed, read by its key through the view model's
 * delegate.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

class RemoveCardSuccessText(private val viewModel: LibraryCardViewModel) : () -> String? {
    override fun invoke(): String? {
        return viewModel.delegate.getString(LibraryCardStrings.REMOVE_CARD_SUCCESS_MESSAGE.key)
    }
}
