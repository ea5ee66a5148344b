/*
 * Immutable value for a subsection header with an id, a title and an icon.
 */
package app.filters

data class SubsectionHeader(
    val id : String,
    val title : String,
    val icon : Int
)
