package app.library

import app.search.StringResolver
import app.text.StringFormatter

data class EventsFilterDataModel(
    val groups: List<EventsFilterGroup>,
    val resultCount: Int
) {
    /**
     * Sums the selected identifiers across all groups, so overlapping selections in separate
     * groups are each counted.
     */
    fun selectedFilterCount(): Int = groups.sumOf { it.selectedFilterIdentifiers().size }
    /**
     * Returns false when no group has the given category; otherwise the group's own toggle result
     * is returned.
     */
    fun toggleFilter(filterId: String, category: EventFilterKey): Boolean {
        val group = groups.find { it.category == category } ?: return false
        return group.toggleFilter(filterId)
    }

    companion object {
        fun from(
            dashboardDataModel: DashboardDataModel,
            preferredLocationIdentifiers: Set<String>,
            preferences: EventsFilterPreferences?,
            stringResolver: StringResolver?,
            eventDisplayNamesData: Map<String, String>?
        ): EventsFilterDataModel? {
            // With no event facet fields there is nothing to filter, so no model is built.
            val facetFields = dashboardDataModel.events?.facetFields ?: return null

            val groups = arrayListOf(
                EventsFilterGroup.from(
                    category = EventFilterKey.LOCATION,
                    categoryFields = facetFields.branchLocations,
                    allOptions = dashboardDataModel.entities?.locations?.mapValues { (_, value) -> value?.name },
                    preferredFilterIdentifiers = preferredLocationIdentifiers
                ),
                EventsFilterGroup.from(
                    category = EventFilterKey.AUDIENCE,
                    categoryFields = facetFields.eventAudiences,
                    allOptions = dashboardDataModel.entities?.eventAudiences?.mapValues { (_, value) -> value.name }
                ),
                EventsFilterGroup.from(
                    category = EventFilterKey.EVENT_TYPES,
                    categoryFields = facetFields.eventTypes,
                    allOptions = dashboardDataModel.entities?.eventTypes?.mapValues { (_, value) -> value.name }
                )
            )
            // Returns null only when all three facet groups are null, which happens before the
            // event options group is added.
            if (groups.filterNotNull().isEmpty()) {
                return null
            }

            // Event Options filter
            val eventOptionsGroup = createEventOptionsGroup(
                dashboardDataModel = dashboardDataModel,
                selectedPreferences = preferences,
                stringResolver = stringResolver,
                eventDisplayNamesData = eventDisplayNamesData
            )
            // The event options group is appended after the empty check, so it alone never keeps
            // the model alive.
            groups.add(eventOptionsGroup)
            // The null-safe call on pagination allows for a missing pagination, in which case the
            // result count falls back to zero.
            val eventsFilterPagination = dashboardDataModel.events.pagination
            return EventsFilterDataModel(groups.filterNotNull().toList(), eventsFilterPagination?.count ?: 0)
        }


        private fun createEventOptionsGroup(
            dashboardDataModel: DashboardDataModel,
            selectedPreferences: EventsFilterPreferences?,
            stringResolver: StringResolver?,
            eventDisplayNamesData: Map<String, String>?
        ): EventsFilterGroup {
            // Options that are neither cancelled nor featured map to null and are dropped, and
            // missing options give an empty list.
            val eventOptionFilters = dashboardDataModel.mapToData().options?.mapNotNull { (id, filterOption) ->
                getEventOptionFilter(
                    selectedPreferences = selectedPreferences,
                    stringResolver = stringResolver,
                    eventDisplayNamesData = eventDisplayNamesData,
                    filterOptionId = id,
                    filterOption = filterOption
                )
            } ?: listOf()
            // The count comes from the stored preferences, not from the filters built, so it can
            // include identifiers with no matching option.
            val selectedEventOptionsCount = selectedPreferences?.options?.size ?: 0
            return EventsFilterGroup(
                category = EventFilterKey.EVENT_OPTIONS,
                selectedFilters = selectedEventOptionsCount,
                filters = eventOptionFilters.toList()
            )
        }

        private fun getEventOptionFilter(
            selectedPreferences: EventsFilterPreferences?,
            stringResolver: StringResolver?,
            eventDisplayNamesData: Map<String, String>?,
            filterOptionId: String,
            filterOption: FilterOption
        ): EventsFilter? {
            // Map.getValue throws NoSuchElementException when the key is absent, so a non-null map
            // must contain both "cancelled" and "featured".
            val cancelledLabel =
                eventDisplayNamesData?.getValue("cancelled")?.lowercase()
            val featuredLabel = eventDisplayNamesData?.getValue("featured")
            val filterSelected = selectedPreferences?.options?.contains(filterOptionId) ?: false

            // The branch uses the option's own id field, while the map key is kept as the filter
            // identifier.
            return when (filterOption.id) {
                FilterType.CANCELLED -> {
                    createEventFilter(
                        stringResolver = stringResolver,
                        identifier = filterOptionId,
                        option = filterOption,
                        optionValue = cancelledLabel ?: "",
                        selected = filterSelected
                    )
                }

                FilterType.FEATURED -> {
                    createEventFilter(
                        stringResolver = stringResolver,
                        identifier = filterOptionId,
                        option = filterOption,
                        optionValue = featuredLabel ?: "",
                        selected = filterSelected
                    )
                }

                else -> null
            }
        }

        /**
         * Creates an EventsFilter object.
         *
         * @param stringResolver Instance that resolves strings for template key passed in filter option and
         *  filter value. Strings contain a placeholder "option" which will be replaced by optionValue.
         * @param identifier Identifier for the filter.
         * @param option FilterOption object used to create the filter.
         * @param optionValue String to be used in place of the "option" placeholder in the string resolver.
         * @param selected Boolean flag indicating whether the filter is selected or not. Default is false.
         *
         * @return An instance of EventsFilter with the given parameters.
         * If the stringResolver is null, the EventsFilter will have a blank name.
         * The returned instance of `EventsFilter` has these properties set:
         * - id: The identifier of the filter.
         * - name: The resolved string value using the provided stringResolver and option template key, or a blank
         * string if stringResolver is null.
         * - resultCount: Set to 0.
         * - resultsShown: Set to false.
         * - selected: Set to true or false based on the passed selected parameter.
         */
        private fun createEventFilter(
            stringResolver: StringResolver?,
            identifier: String,
            option: FilterOption,
            optionValue: String,
            selected: Boolean = false // Default value set to false if not provided
        ): EventsFilter {
            // With no resolver the name is blank; otherwise the "option" placeholder in the
            // template is filled with optionValue.
            val template = stringResolver?.let { resolver ->
                StringFormatter.format(resolver,
                    option.name.key,
                    mapOf("option" to optionValue))
            } ?: ""
            return EventsFilter(
                id = identifier,
                name = template,
                count = 0,
                isPreferred = false,
                isSelected = selected
            )
        }
    }
}
