/*
 * Returns the localized checkout title from the view model, looked up by the CHECKOUT string's
 * key.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class CheckoutTitleProvider(
    private val viewModel: CheckoutViewModel,
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.localize(CheckoutStrings.CHECKOUT.key)
    }
}
