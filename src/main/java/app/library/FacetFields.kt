/*
 * Groups the optional facet fields for dashboard events: branch locations, audiences and types.
 */
package app.library

data class DashboardEventFacetFields(
    val branchLocations: FacetField?,

    val eventAudiences: FacetField?,

    val eventTypes: FacetField?
)
