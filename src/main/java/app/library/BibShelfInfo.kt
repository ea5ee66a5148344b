/*
 * Pairs an optional shelf list with its optional shelved entities; ShelfInfo is another name for
 * it.
 */
package app.library

data class BibShelfInfo(val shelves: ShelfList?, val entities: ShelvedBibEntities?)

typealias ShelfInfo = BibShelfInfo
