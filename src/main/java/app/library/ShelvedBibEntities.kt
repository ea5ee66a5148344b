/*
 * Holds optional shelves as nested maps, keyed by strings, that lead to ShelfItem values.
 */
package app.library

data class ShelvedBibEntities(
    val shelves: Map<String, Map<String, ShelfItem>>?,
)
