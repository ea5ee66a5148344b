/*
 * Reads branding from the finish model's cached checkout session info, giving null when none is
 * cached.
 */
package app.checkout

import app.library.Branding as LibraryBranding
import com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel

class FinishBrandingSupplier(private val model: FinishCheckoutViewModel) : () -> LibraryBranding? {
  override fun invoke(): LibraryBranding? = model.checkoutSession.getCachedInfo()?.branding
}
