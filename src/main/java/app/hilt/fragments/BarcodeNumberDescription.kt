/*
 * Joins the barcode-number title with the card's barcode, split into single characters and
 * comma-separated, through joinNonBlankStrings.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import app.location3.joinNonBlankStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class BarcodeNumberDescription(private val viewModel: CardViewModel) : () -> String {
    override fun invoke(): String = listOf(
            viewModel.getString(LibraryCardStrings.BARCODE_NUMBER_TITLE.key),
            viewModel.libraryCard.barcode.chunked(1).joinToString(",")
    ).joinNonBlankStrings()
}
