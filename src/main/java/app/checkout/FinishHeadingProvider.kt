/*
 * Supplies the checkout finish heading on each call by looking up its string key through the
 * finish view model.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel

class FinishHeadingProvider(val viewModel: FinishCheckoutViewModel): () -> String? {
    override fun invoke(): String? {
        return viewModel.getString(CheckoutStrings.CHECKOUT_FINISH_HEADING.key)
    }
}
