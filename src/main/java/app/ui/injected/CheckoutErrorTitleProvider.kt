/*
 * Returns the checkout error title, looked up by its string key through the view model.
 */
package app.ui.injected

import com.selsanex.ui.fragments.checkout.error.CheckoutErrorViewModel
import app.library2.CheckoutStrings

class CheckoutErrorTitleProvider(
    private val viewModel: CheckoutErrorViewModel,
) : () -> String {

    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_ERROR_TITLE.key)
}
