package app.library

/**
 * Explore content grouped by media type
 */
data class Explore(
    val audiobooks: DashboardResult?,
    val books: DashboardResult?,
    val movies: DashboardResult?,
)

typealias ExploreSections = Explore
