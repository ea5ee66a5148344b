/*
 * Supplies the checkout help title, formatted from that step and the view model's body text as it
 * stands when invoked.
 */
package s4.checkouthelp

import app.errors.CheckoutStep
import app.text.format
import com.selsanex.ui.fragments.checkout.solvonia.help.CheckoutHelpViewModel

class CheckoutHelpTitleLambda(
    private val viewModel: CheckoutHelpViewModel,
) : Function0<String?> {
    override fun invoke(): String? {
        return format(
            CheckoutStep.CHECKOUT_HELP_TITLE,
            viewModel.bodyText.value
        )
    }
}
