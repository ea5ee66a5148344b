/*
 * Holds a reading shelf's item count and its raw name.
 */
package app.library

import app.library2.ShelvesStrings

data class Shelve(
    val count: Int,
    val name: String
) {
    /**
     * Only the exact names for_later, in_progress and completed get a title key. Any other name
     * returns null.
     */
    fun nameKey(): ShelvesStrings? = when(this.name) {
        "for_later" -> ShelvesStrings.FOR_LATER_SHELVES_TITLE
        "in_progress" -> ShelvesStrings.IN_PROGRESS_SHELVES_TITLE
        "completed" -> ShelvesStrings.COMPLETED_SHELVES_TITLE
        else -> null
    }
}

typealias Shelf2 = Shelve
