package app.search2

import androidx.appcompat.widget.SearchView
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment
import java.util.Timer

class SearchQueryListener(private val fragment: SearchFragment) : SearchView.OnQueryTextListener {
  override fun onQueryTextChange(newText: String?): Boolean {
    if (fragment.skipNextQueryChange) {
      // Skip the one query change that follows opening a bib from a suggestion
      fragment.skipNextQueryChange = !fragment.skipNextQueryChange
      return true
    }

    fragment.viewModel.apply {
      queryLive.value = newText ?: ""
      searchBarState.value = SearchInputState.Input(true)
      // Throws if pageLabel has no value yet; suggestions are scheduled only when it is true.
      if (pageLabel.value!!) {
        val timer = Timer()
        // Each keystroke gets a new timer; a request starts 250 ms after the change and earlier
        // ones are not cancelled (their replies are dropped once the text has changed).
        timer.schedule(DelayedSuggestionTask(this, newText ?: ""), 250)
      }
    }

    return true
  }

  override fun onQueryTextSubmit(query: String?): Boolean {
    fragment.ignoreQueryChange = true
    fragment.viewModel.apply {
      // Clear the suggestions before submitting
      facetsLive.value = emptyList()
      submitQuery(query ?: "")
    }
    return true
  }
}
