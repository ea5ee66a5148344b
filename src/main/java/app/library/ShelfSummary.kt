/*
 * Wraps a list of shelf summaries; ShelfSummary is an alias for Summary.
 */
package app.library

data class Summary(
    /**
     * shelves summaries
     **/
    val shelves: List<Shelf2>
)

typealias ShelfSummary = Summary
