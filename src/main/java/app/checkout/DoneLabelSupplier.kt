/*
 * Returns the finish model's string for the common DONE key, looked up on each call.
 */
package app.checkout

import app.library2.CommonStrings
import com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel

class DoneLabelSupplier(private val model: FinishCheckoutViewModel) : () -> String {
  override fun invoke(): String = model.getString(CommonStrings.DONE.key)
}
