package app.search.filter

import app.errors.ErrorMessage
import app.library.SearchResults

/**
 * The search filter sheet's state: loading results for a change of filters, ready, failed with
 * a message, or done (Filters), handing its results, if any, to the search screen.
 */
sealed class SearchFilterUiState {
    object Loading : SearchFilterUiState()
    object Ready : SearchFilterUiState()
    data class Error(val message: ErrorMessage) : SearchFilterUiState()
    data class Filters(val results: SearchResults?) : SearchFilterUiState()
}

typealias FilterUiState = SearchFilterUiState
