/*
 * Supplies the localized no-items text from the checkout view model on each invocation.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class NoItemsTextProvider(val viewModel: CheckoutViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.getString(CheckoutStrings.NO_ITEMS.key)
    }
}
