/*
 * Supplies the localized close-navigation label from the checkout view model each time it is
 * invoked.
 */
package app.checkout

import app.library2.CommonStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class CloseActionTextProvider(val viewModel: CheckoutViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.getString(CommonStrings.NAVIGATE_CLOSE.key)
    }
}
