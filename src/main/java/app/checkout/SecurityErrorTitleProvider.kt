/*
 * Supplies the localized security-error title from the checkout view model on each invocation.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class SecurityErrorTitleProvider(val viewModel: CheckoutViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.getString(CheckoutStrings.CHECKOUT_SECURITY_ERROR_TITLE.key)
    }
}
