/*
 * Returns the branding from the library card view model's cached config info, or null when nothing
 * is cached.
 */
package app.hilt.fragments

import app.library.Branding
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

class LibraryCardBrandingProvider(private val viewModel: LibraryCardViewModel) : () -> Branding? {
    override fun invoke(): Branding? =
        viewModel.config.getCachedInfo()?.branding
}
