/*
 * Returns the checkout security error title, looked up by its string key through the view model.
 */
package app.ui.injected

import com.selsanex.ui.fragments.checkout.error.CheckoutErrorViewModel
import app.library2.CheckoutStrings

class CheckoutSecurityTitleProvider(
    private val viewModel: CheckoutErrorViewModel,
) : () -> String {

    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_SECURITY_ERROR_TITLE.key)
}
