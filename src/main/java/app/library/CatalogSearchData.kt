/*
 * Holds one catalog search response: the query, its results, paging, fields, sort options and a
 * spelling suggestion.
 */
package app.library

data class CatalogSearchData(
    val didYouMeanQuerySuggestion: String?,
    val didYouMeanResultCount: Int?,
    val fields: List<SearchField>?,
    val pagination: Pagination?,
    val query: String?,
    val results: List<ManifestationResult>?,
    val searchType: String?,
    val sortBys: List<SortOption>?
)
