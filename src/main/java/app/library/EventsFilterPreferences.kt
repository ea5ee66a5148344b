package app.library

/**
 * Data class holding the user's events filter preferences.
 */
data class EventsFilterPreferences(
    val audiences: List<String> = emptyList(),
    val eventTypes: List<String> = emptyList(),
    val locations: List<String> = emptyList(),
    val options: List<String> = emptyList()
) {
    companion object {
        /**
         * Creates an EventsFilterPreferences instance from the filter data model.
         *
         * @param filterDataModel The data model containing filter information
         * @return A new EventsFilterPreferences instance with the selected filters
         */
        fun from(filterDataModel: EventsFilterDataModel): EventsFilterPreferences {
            // Each list holds only the identifiers selected under one filter key, so the filters
            // set in the data model are kept per category.
            return EventsFilterPreferences(
                audiences = filterDataModel.selectedFilterIdentifiers(key = EventFilterKey.AUDIENCE),
                eventTypes = filterDataModel.selectedFilterIdentifiers(key = EventFilterKey.EVENT_TYPES),
                locations = filterDataModel.selectedFilterIdentifiers(key = EventFilterKey.LOCATION),
                options = filterDataModel.selectedFilterIdentifiers(key = EventFilterKey.EVENT_OPTIONS)
            )
        }

        /**
         * Creates an empty EventsFilterPreferences instance with all filters cleared.
         */
        fun clear(): EventsFilterPreferences {
            // All four lists fall back to their empty defaults; an empty list means no filter is
            // set for that category.
            return EventsFilterPreferences()
        }
    }
}
