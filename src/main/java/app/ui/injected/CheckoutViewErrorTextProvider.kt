/*
 * Returns the checkout view error text, looked up by its string key through the view model.
 */
package app.ui.injected

import com.selsanex.ui.fragments.checkout.error.CheckoutErrorViewModel
import app.library2.CheckoutStrings

class CheckoutViewErrorTextProvider(
    private val viewModel: CheckoutErrorViewModel,
) : () -> String {

    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_VIEW_ERROR_TEXT.key)
}
