/*
 * Supplies the raw barcode string of the view model's library card.
 */
package app.hilt.fragments

import com.selsanex.ui.fragments.librarycard.CardViewModel

class CardNumberProvider(private val viewModel: CardViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.libraryCard.barcode
}
