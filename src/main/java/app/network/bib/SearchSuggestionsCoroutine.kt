package app.network.bib

class SearchSuggestionsCoroutine (
    private val manager: BibManagerImpl,
    private val query: String
) {

    suspend fun execute(): Any? {
        // Suggestions are always requested with the KEYWORD type.
        return manager.bibService.suggestSearch(
            type =  "KEYWORD",
            query = query
        )
    }
}
