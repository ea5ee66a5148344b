package app.library

import app.search.StringResolver

data class SearchFilterDataModel(
    /** All filter groups, hidden ones included. */
    val allGroups: List<FilterGroup>,

    /** The number of results reported by the search pagination. */
    val resultCount: Int
) {
    fun getHiddenGroups(): List<FilterGroup> {
        return allGroups.filter { it.category.isHidden }
    }

    val visibleGroups: List<FilterGroup>
        get() = allGroups.filterNot { it.category.isHidden }

    fun selectedVisibleFilterCount(): Int {
        // Duplicate selected ids in one group are counted once; hidden groups are left out.
        return visibleGroups.sumOf { it.selectedFilters().toSet().size }
    }

    /** Toggles the selection of the filter with id `filterId` in the [FilterGroup]
     * that is registered with the given [FilterCategory]. */
    fun toggleFilter(filterId: String, category: FilterCategory):
            Boolean {
        // Returns false when no group has this category; otherwise the group's own result.
        return allGroups.find { it.category == category }
            ?.toggleFilter(filterId) ?: false
    }

    /** Transforms the list of [SearchField]s in the given [SearchResults.fields]
     * into a mutable list of [FilterGroup]s in the same order as that of `FilterCategory`. */
    companion object {

        private fun findField(category: FilterCategory, searchResults: SearchResults): SearchField? {
            return searchResults.fields.find { it?.id == category.key }
        }

        fun from(
            searchResults: SearchResults,
            preferredLocationIdentifiers: Set<String> = setOf(),
            filterNames: Map<String, String>? = null,
            stringResolver: StringResolver? = null
        ): SearchFilterDataModel? {

            // A missing pagination gives a result count of zero.
            val count = searchResults.pagination?.count ?: 0

            // Groups follow the declaration order of FilterCategory; a category with no matching
            // field or no fieldFilters is skipped.
            val iterator = FilterCategory.values()
            val groups = iterator.mapNotNull { category ->
                findField(category, searchResults)?.fieldFilters?.let {
                    val selectedIds = when (category) {
                        // Only location availability starts with the preferred locations
                        // preselected; every other category starts with nothing selected.
                        FilterCategory.LOCATION_AVAILABILITY -> preferredLocationIdentifiers
                        else -> setOf()
                    }

                    FilterGroup.from(category, it, selectedIds, filterNames, stringResolver)
                }
            }


            // Sort options are always appended as the last group
            val mutableGroups = groups.toMutableList()
            // Added even when the results carry no sort options, using an empty list.
            mutableGroups.add(
                FilterGroup.from(
                    FilterCategory.SORT_BY,
                    searchResults.sortBys.orEmpty(),
                    setOf(),
                    filterNames,
                    stringResolver
                )
            )

            // The sort group is always added, so this list is never empty and null is never
            // returned here.
            return if (mutableGroups.isNotEmpty()) {
                SearchFilterDataModel(mutableGroups, count)
            } else {
                null
            }

        }
    }
}
