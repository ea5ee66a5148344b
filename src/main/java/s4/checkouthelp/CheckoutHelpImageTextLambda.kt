/*
 * Supplies, on each call, the view model's localized string for the checkout help image text key.
 */
package s4.checkouthelp

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.solvonia.help.CheckoutHelpViewModel

class CheckoutHelpImageTextLambda(
    private val viewModel: CheckoutHelpViewModel,
) : Function0<String?> {
    override fun invoke(): String? {
        return viewModel.getString(CheckoutStrings.CHECKOUT_TAG_HELP_IMAGE_TEXT.key)
    }
}
