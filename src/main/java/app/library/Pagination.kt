/*
 * Four paging counters, count, limit, page and pages, defaulting to zero.
 */
package app.library

data class Pagination(
    val count: Int = 0,
    val limit: Int = 0,
    val page: Int = 0,
    val pages: Int = 0
)
