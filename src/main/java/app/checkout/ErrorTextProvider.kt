/*
 * Returns the localized checkout view error text from the view model, looked up by that string's
 * key.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class ErrorTextProvider(
    private val viewModel: CheckoutViewModel,
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.localize(CheckoutStrings.CHECKOUT_VIEW_ERROR_TEXT.key)
    }
}
