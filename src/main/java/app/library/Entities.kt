/*
 * Wraps an optional map from Long keys to LibraryEntityData, and EntitiesLibraries names the same
 * type.
 */
package app.library

data class Entities(
    val libraries: Map<Long, LibraryEntityData>?,
)

typealias EntitiesLibraries = Entities
