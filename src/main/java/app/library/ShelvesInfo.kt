/*
 * Wraps a single non-null ShelfSummary under the key summary.
 */
package app.library

data class ShelvesInfo(
    val summary: ShelfSummary
)
