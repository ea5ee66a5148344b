/*
 * Keys for shelf titles and links; FOR_LATER_SHELVES_LINK and SHELVES share the key myShelves, so
 * they cannot be told apart by key.
 */
package app.library2

enum class ShelvesStrings(val key: String) {
    SHELVES("myShelves"),
    COMPLETED_SHELVES_TITLE("completedShelfTitle"),
    IN_PROGRESS_SHELVES_TITLE("shelfInProgress"),
    FOR_LATER_SHELVES_TITLE("forLaterShelfTitle"),
    FOR_LATER_SHELVES_LINK("myShelves"),
    COMPLETED_SHELVES_LINK("completedShelves"),
    IN_PROGRESS_SHELVES_LINK("inProgressShelves")
}
