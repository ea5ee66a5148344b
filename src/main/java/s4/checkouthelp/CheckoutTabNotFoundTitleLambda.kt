/*
 * Supplies, on each call, the view model's localized title for the checkout tab not being found.
 */
package s4.checkouthelp

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.solvonia.help.CheckoutHelpViewModel

class CheckoutTabNotFoundTitleLambda(
    private val viewModel: CheckoutHelpViewModel,
) : Function0<String?> {
    override fun invoke(): String? {
        return viewModel.getString(CheckoutStrings.CHECKOUT_TAB_NOT_FOUND_TITLE.key)
    }
}
