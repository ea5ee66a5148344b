/*
 * Joins three parts with concatThreeStrings: the cardColorText value, a ": " separator, and the
 * branchNameText value formatted with the expiry date.
 */
package app.hilt.fragments

import app.component.DisplayStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class ExpirationDateText(private val viewModel: CardViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.libraryCard.expiryDate?.let {
            DisplayStrings.concatThreeStrings(viewModel.cardColorText.value,
                                              ": ",
                                              viewModel.branchNameText.value.format(
                                                  it))
        }.orEmpty()
    }
}
