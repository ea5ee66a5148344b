/*
 * Holds a user id with a list of Long items; ShelfList names the same type.
 */
package app.library

data class Shelf(
    val items: List<Long>?,
    val userId: Long?
)

typealias ShelfList = Shelf
