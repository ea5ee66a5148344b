package app.library

import app.library2.EventsKey

/**
 * An event option filter (featured or cancelled) with the strings key of its label template.
 */
data class FilterOption(
    val id: FeaturedState,
    val name: EventsKey
)
