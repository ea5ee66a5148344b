package app.hilt.fragments

import app.ui.BarcodeFormatMapper
import com.selsanex.ui.fragments.librarycard.CardViewModel

/**
 * Maps the configured barcode format; null when the config or its format is missing.
 */
class BarcodeFormatProvider(private val viewModel: CardViewModel) : () -> BarcodeQuality? {
    override fun invoke(): BarcodeQuality? {
        val format = viewModel.config.get()?.libraryCardBarcodeFormat
        return format?.let { BarcodeFormatMapper.toBarcodeFormat(format) }
    }
}
