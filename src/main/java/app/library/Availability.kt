/*
 * Describes an item's availability. Every field is nullable, so callers must handle missing
 * values.
 */
package app.library

data class Availability(
    val localisedStatus: String?,
    val status: String?,
    val statusType: String?,
    val bibType: FormatKind?,
)
