/*
 * Reads the auto-suggestion flag from the view model's library information, and answers false when
 * that information is absent.
 */
package app.search2

import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel

class AutoSuggestionEnabledProvider(private val viewModel: SearchViewModel) : () -> Boolean {
  override fun invoke() =
      viewModel.searchRepositoryConfig.libraryInformation?.isSearchAutoSuggestionEnabled ?: false
}
