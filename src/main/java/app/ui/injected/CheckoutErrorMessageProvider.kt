/*
 * Builds the checkout error message by formatting its string key with a map that binds libraryName
 * to the view model's library name.
 */
package app.ui.injected

import com.selsanex.ui.fragments.checkout.error.CheckoutErrorViewModel
import app.library2.CheckoutStrings
import app.text.StringFormatter

class CheckoutErrorMessageProvider(
    private val viewModel: CheckoutErrorViewModel,
) : () -> String {

    override fun invoke(): String {
        return StringFormatter.format(
            viewModel,
            CheckoutStrings.CHECKOUT_ERROR_MESSAGE.key,
            hashMapOf(
                "libraryName" to viewModel.libraryName,
            ),
        )
    }
}
