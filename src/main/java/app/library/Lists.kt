/*
 * Holds a nullable list of Long item IDs, and ItemList is an alias for it.
 */
package app.library

data class Lists(val items: List<Long>?) {
}

typealias ItemList = Lists
