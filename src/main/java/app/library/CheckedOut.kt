/*
 * Groups per-status item counts, the next due entry, a total and untyped quota entries, each
 * nullable.
 */
package app.library

data class CheckedOut(
        val status: ItemStatus?,
        val nextDue: NextDue?,
        val total: Int?,
        val quotas: List<Any?>?)
