/*
 * Reads branding from the checkout model's cached account info, giving null when nothing is
 * cached.
 */
package app.checkout

import app.library.Branding as LibraryBranding
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

class CheckoutBrandingSupplier(private val model: CheckoutViewModel) : () -> LibraryBranding? {
  override fun invoke(): LibraryBranding? = model.accountStore.getCachedInfo()?.branding
}
