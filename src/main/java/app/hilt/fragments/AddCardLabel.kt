/*
 * Supplies the add-card label text, resolved by its string key through the library card view
 * model's stringResolver.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

class AddCardLabel(private val viewModel: LibraryCardViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.stringResolver.getString(LibraryCardStrings.ADD_CARD.key)
}
