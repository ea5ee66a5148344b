/*
 * Supplies the localized security-error description from the checkout view model on each
 * invocation, paired with the title provider.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class SecurityErrorDescriptionProvider(val viewModel: CheckoutViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.getString(CheckoutStrings.CHECKOUT_SECURITY_ERROR_DESCRIPTION.key)
    }
}
