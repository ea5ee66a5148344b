/*
 * Returns the filter screen's title, looked up by its key through the view model on each call.
 */
package app.search.filter

import com.selsanex.ui.fragments.mainfragments.search.filters.SearchFilterViewModel
import app.library2.SearchStrings

class SearchTitleProvider(private val viewModel: SearchFilterViewModel) : Function0<String> {
    override fun invoke(): String {
        return viewModel.getString(SearchStrings.SEARCH_FILTER_SCREEN_TITLE.key)
    }
}
