package app.search2

import app.library.Result
import app.location3.AppHelpers.getViewModelCoroutineScope as viewModelCoroutineScope
import app.network.bib.BibManagerImpl
import app.network.bib.SearchSuggestionsCoroutine
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel
import kotlinx.coroutines.launch
import java.util.TimerTask

/**
 * Timer task that fetches search suggestions for one query and pushes them into the view model's
 * facets and loading state.
 */
class DelayedSuggestionTask(val viewModel: SearchViewModel, val query: String): TimerTask() {
  override fun run() {
    viewModelCoroutineScope(viewModel).launch {
      if (query == null) {
        return@launch
      }

      // Assumes the repository is a BibManagerImpl; any other implementation makes this cast
      // throw.
      val repo = viewModel.searchRepository as BibManagerImpl
      val result = repo.safeAPICall(SearchSuggestionsCoroutine(repo, query))
      // A reply for text the user has since changed is dropped, so it cannot replace newer suggestions.
      if (query != viewModel.queryLive.value) return@launch
      if (result is Result.Success) {
        // true only when there are suggestions and no facets are shown
        viewModel.loadingLive.value = (result.value.suggestions.isNullOrEmpty() ||
            (viewModel.facetsView.value != null &&
                viewModel.facetsView.value != emptyList<Any?>())).not()
        viewModel.facetsLive.value = result.value.suggestions ?: emptyList()
      } else if (result is Result.Error) {
        // A failed request clears the list, so suggestions from an earlier query do not stay on
        // screen.
        viewModel.facetsLive.value = emptyList()
      }
    }.also { this.cancel() }
  }
}
