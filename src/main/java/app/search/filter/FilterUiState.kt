package app.search.filter

import app.errors.ErrorMessage
import app.library.SearchResults

/**
 * The search filter sheet's state: loading results for a change of filters, ready, failed with
 * a message, or done (Filters), handing its results, if any, to the search screen.
 */
sealed class FilterUiState {
    /**
     * A changed filter is loading its results.
     */
    object Loading : FilterUiState()
    object Ready : FilterUiState()
    data class Error(val message: ErrorMessage) : FilterUiState()
    /**
     * Null results hand nothing to the search screen.
     */
    data class Filters(val results: SearchResults?) : FilterUiState()
}
