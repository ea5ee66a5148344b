/*
 * Builds the checkout error message by formatting its string key, with the model's library name
 * passed in as libraryName.
 */
package app.checkout

import app.library2.CheckoutStrings
import app.text.getFormattedString as format
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class ErrorMessageSupplier(private val model: CheckoutViewModel) : () -> String {
  override fun invoke(): String =
    model.format(
      CheckoutStrings.CHECKOUT_ERROR_MESSAGE.key,
      mapOf("libraryName" to model.libraryName),
    )
}
