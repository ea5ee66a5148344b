/*
 * Supplies the max-cards-added message, looked up by its string key through the view model's
 * delegate.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

class LibraryCardMaxCardsAddedText(private val viewModel: LibraryCardViewModel) : () -> String? {
    override fun invoke(): String? {
        return viewModel.delegate.getString(LibraryCardStrings.MAX_CARD_ADDED.key)
    }
}
