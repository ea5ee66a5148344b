package app.library

/**
 * Get the identifiers of currently-selected filter options for the event filter
 * with the given key from the provided [EventsFilterDataModel].
 *
 * Returns an empty list when no group matches the key.
 */
fun EventsFilterDataModel.selectedFilterIdentifiers(key: EventFilterKey): List<String> {
    // A matching group with no selections and a missing group both give an empty list.
    val eventsFilterDataModel = this
    return eventsFilterDataModel.groups
        .firstOrNull {
            // Only the first group with this category is used; later duplicates are ignored.
            it.category == key
        }
        ?.run {
            selectedFilterIdentifiers()
        }
        .orEmpty()
}
