/*
 * Builds the username line from two parts in order, the username label and the card's full name,
 * and hands both to joinNonBlankStrings to combine.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import app.location3.AppHelpers.joinNonBlankStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class LibraryCardUsernameText(private val viewModel: CardViewModel) : () -> String? {
    override fun invoke(): String? {
        return joinNonBlankStrings(
            listOf(
                viewModel.getString(LibraryCardStrings.LIBRARY_CARD_USERNAME.key),
                viewModel.libraryCard.fullName
            )
        )
    }
}
