/*
 * Bundles one dashboard section's items, more-pages flag, filter count, empty state and search
 * action.
 */
package app.library

data class DashboardData(
    var subsection: String? = null,
    val list: List<Any> = emptyList(),
    val hasMore: Boolean = false,
    val filterCount: Int? = null,
    val emptyStateData: EmptyStateData? = null,
    val searchAction: DashboardSearchAction? = null
)
