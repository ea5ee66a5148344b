/*
 * Identifies a library by an id, which may be null.
 */
package app.library

data class Library(val id: Long?)
