/*
 * Returns the branding from the card view model's cached config info, or null when nothing is
 * cached.
 */
package app.hilt.fragments

import app.library.Branding
import com.selsanex.ui.fragments.librarycard.CardViewModel

class CardBrandingProvider(private val viewModel: CardViewModel) : () -> Branding? {
    override fun invoke(): Branding? =
        viewModel.config.getCachedInfo()?.branding
}
