/*
 * Holds one nullable Summaries value as an immutable data record.
 */
package app.library

data class Borrowing(
    val summaries: Summaries?
)
