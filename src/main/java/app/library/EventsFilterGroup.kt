/*
 * Builds one category's list of selectable event filters from facet data, keeping only options
 * that have a value, a display name and a positive count. The selected count is taken once, when
 * the group is built. toggleFilter flips isSelected on the stored filter objects but leaves
 * selectedFilters unchanged, so callers must keep that count in step themselves.
 */
package app.library

data class EventsFilterGroup(
    val category: EventFilterKey,
    var selectedFilters: Int,
    val filters: List<EventsFilter>
) {

    /**
     * Ids come back in the group's stored order, which is the sorted order.
     */
    fun selectedFilterIdentifiers() = filters.mapNotNull { if (it.isSelected) it.id else null }

    fun toggleFilter(id: String): Boolean {
        // An unknown id returns false and changes nothing. If ids repeat, only the first match is
        // toggled.
        val filter = filters.firstOrNull { it.id == id } ?: return false
        filter.isSelected = !filter.isSelected
        return true
    }

    companion object {

        fun from(
            category: EventFilterKey,
            categoryFields: FacetField?,
            allOptions: Map<String, String?>?,
            preferredFilterIdentifiers: Set<String> = emptySet()
        ): EventsFilterGroup? {

            // A null facet field or null filter list makes from return null.
            val filters = categoryFields?.filters?.mapNotNull {

                val id = it.value ?: return@mapNotNull null
                val name = allOptions?.get(id) ?: return@mapNotNull null
                // A null count becomes 0 and is then dropped, like zero or negative counts.
                val itemCount = it.count ?: 0
                if (itemCount <= 0) return@mapNotNull null

                // A null selection flag counts as unselected.
                val isSelected = it.isSelected == true
                val isPreferred = preferredFilterIdentifiers.contains(id)
                EventsFilter(
                    id,
                    name,
                    itemCount,
                    isPreferred,
                    isSelected
                )
            } ?: return null


            // Callers never receive an empty group: no surviving options means null.
            if (filters.isEmpty()) return null
            return EventsFilterGroup(
                category,
                filters = if (filters.size > 1) filters.sorted() else filters.toList(),
                selectedFilters = filters.count { filter -> filter.isSelected }
            )
        }
    }
}
