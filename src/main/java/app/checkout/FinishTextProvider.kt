/*
 * Supplies the localized finish-checkout label from the checkout view model on each invocation.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class FinishTextProvider(val viewModel: CheckoutViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.getString(CheckoutStrings.CHECKOUT_FINISH_TEXT.key)
    }
}
