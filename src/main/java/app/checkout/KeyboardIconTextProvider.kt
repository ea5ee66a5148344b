/*
 * Supplies the localized text for the keyboard icon from the checkout view model on each
 * invocation.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class KeyboardIconTextProvider(val viewModel: CheckoutViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.getString(CheckoutStrings.CHECKOUT_KEYBOARD_ICON_TEXT.key)
    }
}
