/*
 * Supplies the active-user card label, looked up on the card view model by its string key and
 * converted to uppercase.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class ActiveUserCardLabel(private val viewModel: CardViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.getString(LibraryCardStrings.ACTIVE_USER_CARD_LABEL.key).uppercase()
}
