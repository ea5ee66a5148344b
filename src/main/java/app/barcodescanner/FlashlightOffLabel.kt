package app.barcodescanner

import app.library2.BarcodeStrings
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerViewModel

/**
 * The torch button's label while the torch is on.
 */
class FlashlightOffLabel(private val viewModel: BarcodeScannerViewModel) : () -> String? {
    /**
     * Named for the action the button then offers: turning the torch off.
     */
    override fun invoke(): String? = viewModel.getString(BarcodeStrings.FLASHLIGHT_OFF.key)
}
