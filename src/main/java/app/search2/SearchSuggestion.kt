package app.search2

/**
 * A search suggestion.
 *
 * @param query The suggestion query string
 * @param resultCount The number of search results available.
 */
data class SearchSuggestion(val query: String, val resultCount: Int)
