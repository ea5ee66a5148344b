package c6

/**
 * What a chosen branch does to the preferred locations: added, put in place of the edited one, or
 * removed.
 */
enum class BranchAction { ADD, EDIT, DELETE }
