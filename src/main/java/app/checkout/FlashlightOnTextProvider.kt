/*
 * Supplies the localized flashlight-on label from the checkout view model on each invocation.
 */
package app.checkout

import app.library2.BarcodeStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class FlashlightOnTextProvider(val viewModel: CheckoutViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.getString(BarcodeStrings.FLASHLIGHT_ON.key)
    }
}
