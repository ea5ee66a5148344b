package app.library

/**
 * SortBy data model representation
 */
data class SortOption(
    val applied: Boolean?,
    val id: String?,
) {
    /**
     * The label reads SortBy, not the class name, in logs and debugging.
     */
    override fun toString(): String = "SortBy(applied=$applied, id=$id)"
}
