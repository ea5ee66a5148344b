/*
 * Supplies the forced-remove-card label, resolved by its string key through the library card view
 * model's stringResolver.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

class ForcedRemoveCardLabel(private val viewModel: LibraryCardViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.stringResolver.getString(LibraryCardStrings.LIBRARY_CARD_FORCED_REMOVE_CARD.key)
}
