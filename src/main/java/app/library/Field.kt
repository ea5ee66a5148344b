/*
 * Describes a search field with optional filters, a more-available flag and an id; SearchField is
 * an alias for it.
 */
package app.library

data class Field(
    val fieldFilters: List<FieldFilter>?,
    val hasMore: Boolean?,
    val id: String?
)

typealias SearchField = Field
