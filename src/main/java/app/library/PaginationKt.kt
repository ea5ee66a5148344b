/*
 * Computes a page's 1-based item range and whether more pages follow.
 */
package app.library

fun Pagination.getPageRange(): Pair<Int, Int> {
	
	if (count == 0) {
		return Pair(0, 0)
	}
	
	// Limit 10, page 3, count 25 gives (21, 25).
	val upperBound = kotlin.math.min(limit * page, count)
	val start = limit * (page - 1) + 1
	return Pair(if (start >= 0) start else 1, upperBound)
}

fun Pagination.hasMore(): Boolean = page < pages
