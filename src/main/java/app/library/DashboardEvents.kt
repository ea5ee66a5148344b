package app.library

/**
 * Every field is nullable; results holds only event identifiers, not full events.
 */
data class DashboardEvents(
    /**
     * ```
     * type: DashboardEventFacetFields
     * ```
     */
    val facetFields: DashboardEventFacetFields?,

    val pagination: Pagination?,

    /**
     * event identifiers
     */
    val results: List<String>?,

    /** whether the query has any featured events */
    val hasFeaturedEvents: Boolean?
)
