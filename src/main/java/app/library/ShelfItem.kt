/*
 * Holds one shelf entry: its id, metadata id, privacy flag and shelf.
 */
package app.library

data class ShelfItem(
    val id: Long?,
    val metadataId: String?,
    val privateItem: Boolean?,
    val shelf: String?
)
