/*
 * Supplies the in-use card label text, looked up on the card view model by its string key.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class InUseCardLabel(private val viewModel: CardViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.getString(LibraryCardStrings.IN_USE_CARD.key)
}
