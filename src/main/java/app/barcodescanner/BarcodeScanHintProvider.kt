/*
 * Reads the hint from the scanner view model under its BarcodeStrings key on every call, rather
 * than once when the provider is built.
 */
package app.barcodescanner

import app.library2.BarcodeStrings
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerViewModel

/**
 * The hint shown over the scan area.
 */
class BarcodeScanHintProvider(private val viewModel: BarcodeScannerViewModel) : () -> String? {
    override fun invoke(): String? = viewModel.getString(BarcodeStrings.BARCODE_SCAN_HINT.key)
}
