package app.search2

import androidx.lifecycle.Observer
import app.library.Suggestion
import app.library4.ShimmerState
import app.ui.hideKeyboard
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

/**
 * The search screen's observer of its suggestion and search states; index picks the stream:
 * 0 the suggestions, 1 the search state (a finished search closes the suggestions and the
 * keyboard), 2 whether the suggestions panel shows.
 */
class SearchStateObserver(private val fragment: SearchFragment, private val index: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> fragment.showSuggestions(value as List<Suggestion>?)
            // Loading states leave the panel and the keyboard as they are.
            1 -> if (value is ShimmerState.Content<*> || value is ShimmerState.Error) {
                fragment.showSuggestionsPanel(false)
                // The keyboard is hidden only while the fragment has both an activity and a view.
                fragment.activity?.let { activity -> fragment.view?.let { activity.hideKeyboard(it) } }
            }
            2 -> fragment.showSuggestionsPanel(value as Boolean?)
        }
    }
}
