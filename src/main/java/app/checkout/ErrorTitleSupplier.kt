/*
 * Returns the checkout model's string for the error title key each time it is called.
 */
package app.checkout

import app.library2.CheckoutStrings
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class ErrorTitleSupplier(private val model: CheckoutViewModel) : () -> String {
  override fun invoke(): String = model.getString(CheckoutStrings.CHECKOUT_ERROR_TITLE.key)
}
