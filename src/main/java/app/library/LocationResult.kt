/*
 * Pairs a nullable list of result strings with nullable pagination.
 */
package app.library

data class LocationResult(
    val results: List<String>?,
    val pagination: Pagination?
)
