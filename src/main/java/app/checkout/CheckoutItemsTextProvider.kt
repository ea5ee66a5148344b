/*
 * Returns the localized label for viewing checkout items, looked up from the finish-checkout view
 * model on each call.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel

class CheckoutItemsTextProvider(val viewModel: FinishCheckoutViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.getString(CheckoutStrings.CHECKOUT_VIEW_ITEMS.key)
    }
}
