/*
 * Supplies the search field's placeholder text by string key through the view model, and may give
 * null.
 */
package app.search2

import app.library2.SearchStrings
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel

class SearchPlaceholderProvider(private val viewModel: SearchViewModel) : () -> String? {
  override fun invoke() = viewModel.getString(SearchStrings.SEARCH_PLACEHOLDER.key)
}
