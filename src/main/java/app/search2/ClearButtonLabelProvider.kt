/*
 * Supplies the accessibility label of the search clear button, looked up by string key through the
 * view model, and may give null.
 */
package app.search2

import app.library2.SearchStrings
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel

class ClearButtonLabelProvider(private val viewModel: SearchViewModel) : () -> String? {
  override fun invoke() = viewModel.getString(SearchStrings.SEARCH_CLEAR_BUTTON_ACCESSIBILITY_LABEL.key)
}
