/*
 * Supplies the checkout success message on each call by looking up its string key through the
 * checkout view model.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class SuccessMessageProvider(val viewModel: CheckoutViewModel): () -> String? {
    override fun invoke(): String? {
        return viewModel.getString(CheckoutStrings.CHECKOUT_SUCCESS_MESSAGE.key)
    }
}
