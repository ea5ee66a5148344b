/*
 * Supplies the view model's own fullName value, not a field of libraryCard.
 */
package app.hilt.fragments

import com.selsanex.ui.fragments.librarycard.CardViewModel

class CardStatusProvider(private val viewModel: CardViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.fullName
    }
}
