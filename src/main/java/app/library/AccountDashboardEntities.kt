/*
 * Holds bib data keyed by string id and optional nested shelf item maps.
 */
package app.library

data class AccountDashboardEntities(
	val bibs: Map<String, BibData>,
	val shelves: Map<Long, Map<Long, ShelfItem>>?
)
