/*
 * Wraps a single nullable total of interlibrary loans.
 */
package app.library

data class InterlibraryLoans(
    val total: Int?
)
