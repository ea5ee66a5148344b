package app.filteritems

/**
 * A filter of the search filter sheet shown as a link ("Mystery (12)"): tapping it applies the
 * filter. category is the filter group's key, itemId the filter's value.
 */
data class FilterLinkItem(val category: String, val itemId: String, val title: String) {
    /**
     * Same value as category, under the name the other filter rows use.
     */
    val sectionId: String get() = category

    /**
     * Set once from title at construction.
     */
    @JvmField val label: String = title
}
