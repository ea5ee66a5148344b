/*
 * Supplies the full name stored on the view model's current library card.
 */
package app.hilt.fragments

import com.selsanex.ui.fragments.librarycard.CardViewModel

class CardHolderNameProvider(private val viewModel: CardViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.libraryCard.fullName
    }
}
