/*
 * Two list states, each paired with a lower-case identifier string.
 */
package app.library

enum class ListStatus(val identifier: String) { FOR_LATER("for_later"), COMPLETED("completed") }
