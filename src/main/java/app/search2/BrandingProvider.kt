/*
 * Gives the library branding from the repository config's library information, or null when that
 * is absent.
 */
package app.search2

import app.library.Branding
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel

class BrandingProvider(private val viewModel: SearchViewModel) : () -> Branding? {
  override fun invoke() = viewModel.searchRepositoryConfig.libraryInformation?.branding
}
