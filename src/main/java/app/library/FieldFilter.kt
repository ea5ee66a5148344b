/*
 * Filter or sort option with nullable fields; the search mapper builds one for each sort choice.
 */
package app.library

data class FieldFilter(
    val applied: Boolean?,
    val count: Int?,
    val groupIds: List<String>?,
    val label: String?,
    val value: String?,
)
