/*
 * Reads the library card barcode format from the view model's cached config info and maps it with
 * toBarcodeFormat. It yields null when there is no cached info or no format.
 */
package app.hilt.fragments

import app.ui.toBarcodeFormat
import barcode.BarcodeFormat as BarcodeQuality
import com.selsanex.ui.fragments.librarycard.CardViewModel

class BarcodeFormatProvider(private val viewModel: CardViewModel) : () -> BarcodeQuality? {
    override fun invoke(): BarcodeQuality? {
        val format = viewModel.config.getCachedInfo()?.libraryCardBarcodeFormat
        return format?.toBarcodeFormat()
    }
}
