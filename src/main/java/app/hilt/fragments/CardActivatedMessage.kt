/*
 * Supplies the card-activated-successfully message, resolved by its string key through the library
 * card view model's stringResolver.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

class CardActivatedMessage(private val viewModel: LibraryCardViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.stringResolver.getString(LibraryCardStrings.CARD_ACTIVATED_SUCCESSFULLY.key)
}
