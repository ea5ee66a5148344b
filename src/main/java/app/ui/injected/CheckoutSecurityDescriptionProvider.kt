/*
 * Returns the checkout security error description, looked up by its string key through the view
 * model on each call.
 */
package app.ui.injected

import com.selsanex.ui.fragments.checkout.error.CheckoutErrorViewModel
import app.library2.CheckoutStrings

class CheckoutSecurityDescriptionProvider(
    private val viewModel: CheckoutErrorViewModel,
) : () -> String {

    override fun invoke(): String {
        return viewModel.getString(CheckoutStrings.CHECKOUT_SECURITY_ERROR_DESCRIPTION.key)
    }
}
