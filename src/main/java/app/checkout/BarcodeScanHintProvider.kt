/*
 * Supplies the barcode scan hint on each call, filling the localized template's libraryName
 * placeholder from the view model's current library name.
 */
package app.checkout

import app.library2.CheckoutStrings
import app.text.getFormattedString
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class BarcodeScanHintProvider(val viewModel: CheckoutViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.getFormattedString(
            CheckoutStrings.BARCODE_SCAN_HINT.key,
            mapOf("libraryName" to viewModel.libraryName)
        )
    }
}
