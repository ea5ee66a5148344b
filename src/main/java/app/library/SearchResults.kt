/*
 * Carries one search response with its bibs, pagination, fields and sort options; fields is the
 * only list that can't be null.
 */
package app.library

import com.selsanex.core.datamodels.SearchBibData

data class SearchResults(
    val searchType: String,
    val query: String,
    val sort: String?,
    val bibs: List<SearchBibData>?,
    val pagination: Pagination?,
    val fields: List<Field>,
    val sortBys: List<FieldFilter>?
)
