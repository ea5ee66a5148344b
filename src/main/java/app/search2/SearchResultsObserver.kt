package app.search2

import androidx.lifecycle.Observer
import app.library.SearchResults
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

/**
 * The search screen's observer of its results (index 0) and of the search bar state (index 1).
 */
class SearchResultsObserver(private val fragment: SearchFragment, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The index must match the LiveData observed, since the casts depend on it. Other indexes
        // do nothing.
        when (index) {
            0 -> fragment.showResults(value as SearchResults?)
            1 -> fragment.showSearchBar(value as SearchInputState?)
        }
    }
}
