/*
 * Describes one dashboard section: its type, optional title, items, a more-available flag and
 * optional empty-state data.
 */
package app.library

data class DashboardSection(
    val type : LibrarySection,
    val title: String? = null,
    val list: List<DashboardData> = emptyList(),
    val hasMore: Boolean = false,
    val emptyStateData: EmptyStateData? = null
)
