/*
 * Immutable value for a section header: identifier, title and total count.
 */
package app.filters

data class SectionHeader(
    val id : String,
    val title: String,
    val totalCount: Int
)
