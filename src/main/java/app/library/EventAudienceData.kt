/*
 * Holds one event audience entry as plain fields, all of them nullable.
 */
package app.library

data class EventAudienceData(
    val description: String?,
    val id: String?,
    val imageId: Any?,
    val isHidden: Boolean?,
    val name: String?
)
