/*
 * Carries an event type's id, image id and name, each nullable.
 */
package app.library

data class EventTypesData(
	val id: String?,
	val imageId: String?,
	val name: String?
)
