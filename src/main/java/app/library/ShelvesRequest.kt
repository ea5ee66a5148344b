/*
 * Describes a shelf request for one user; every field other than userId is optional and defaults
 * to null.
 */
package app.library

data class ShelvesRequest(
	val userId: String,
	val shelfItemId: String? = null,
	val shelfName: String? = null,
	val shelf: String? = null,
	val shelfItemIds: List<String>? = null,
	val metadataIds: List<String>? = null,
	val privateItem: Boolean? = null
)
