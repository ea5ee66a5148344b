/*
 * A deferred call for search suggestions: on invoke it asks suggestSearch for the query, with the
 * search type fixed to "KEYWORD".
 */
package app.network.bib

import app.library.SuggestionDataModel
import retrofit2.Response

class SearchSuggestionsCoroutine (
    private val manager: BibManagerImpl,
    private val query: String
) : suspend () -> Response<SuggestionDataModel> {

    override suspend fun invoke(): Response<SuggestionDataModel> {
        return manager.bibService.suggestSearch(
            searchType =  "KEYWORD",
            query = query
        )
    }
}
