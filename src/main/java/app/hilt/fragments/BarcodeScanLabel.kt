/*
 * Supplies the barcode-scan label text, looked up on the card view model by its string key.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class BarcodeScanLabel(private val viewModel: CardViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.getString(LibraryCardStrings.BARCODE_SCAN.key)
}
