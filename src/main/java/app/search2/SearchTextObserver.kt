package app.search2

import androidx.lifecycle.Observer
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

/**
 * Keeps the search field's text in step with the view model: index 0 is the query of the results
 * shown (left alone right after the user submitted a query), index 1 the query itself.
 */
class SearchTextObserver(private val fragment: SearchFragment, private val index: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        when (index) {
            // Skipped while ignoreQueryChange is set, so the text the user submitted stays in the
            // field.
            0 -> if (!fragment.ignoreQueryChange) fragment.showQuery(value)
            // Always applied.
            1 -> fragment.showQuery(value)
        }
    }
}
