/*
 * Builds the filter options of one category from field filters and lets callers toggle them in
 * place. The companion's from returns a nested group when the category has subgroups, with one
 * flat group per known subgroup id. Otherwise it returns a single flat group. Both shapes hold
 * SearchFilter options built the same way. Selection state lives in those SearchFilter objects, so
 * selectedFilters and toggleFilter act on the same instances whatever the shape. SORT_BY behaves
 * as a single choice, and other categories as independent checkboxes.
 */
package app.library

import app.search.StringResolver
import app.location3.prefixLowercase

/**
 *  FilterGroup is a model holding the filter options of a category and can be either:
 *    - FlatFilterGroup: which contains a list of SearchFilter and behaves like a list of
 *                       radio buttons (sort by) or checkboxes.
 *
 *    - NestedFilterGroup: which contains a list of FlatFilterGroup, one per subgroup.
 */
sealed class FilterGroup(val id: String, val name: String, val category: FilterCategory, val totalApplied: Int) {
    companion object {
        /**
         * For SORT_BY the name comes from the string resolver. For other categories it is looked
         * up in the display-text map under the group localization key, falling back to the
         * category key. A null name becomes empty.
         */
        fun from(
            category: FilterCategory,
            fieldFilters: List<FieldFilter?>,
            preferredFilterIdentifiers: Set<String>,
            idToDisplayTextMap: Map<String, String>?,
            stringResolver: StringResolver?
        ): FilterGroup {
            val filterGroupId = category.key
            val filterGroupNameLocalizationIdentifier = category.getGroupLocalizationKey()
            val filterGroupName =
                if (category == FilterCategory.SORT_BY) stringResolver?.getString(FilterCategory.SORT_BY.key)
                else idToDisplayTextMap?.getOrDefault(filterGroupNameLocalizationIdentifier, filterGroupId)
            // Counts only non-null filters whose applied is exactly true, so a null applied is not
            // counted.
            val totalFilterGroupApplied = fieldFilters.count { it != null && it.applied == true }

            return if (category.hasSubgroups) {
                val subgroups = subgroupsFrom(category, fieldFilters, preferredFilterIdentifiers, idToDisplayTextMap)
                NestedFilterGroup(
                    id = filterGroupId,
                    name = filterGroupName.orEmpty(),
                    category = category,
                    totalApplied = totalFilterGroupApplied,
                    subgroups = subgroups
                )
            } else {
                val categoryFilters = filtersFrom(category, fieldFilters, preferredFilterIdentifiers, idToDisplayTextMap)
                FlatFilterGroup(
                    id = filterGroupId,
                    name = filterGroupName.orEmpty(),
                    category = category,
                    totalApplied = totalFilterGroupApplied,
                    filters = categoryFilters
                )
            }
        }

        /**
         * Drops null entries, and also any entry for which SearchFilter.from returns null.
         */
        private fun filtersFrom(
            category: FilterCategory,
            filters: List<FieldFilter?>,
            returnedFilters: Set<String>,
            idToDisplayTextMap: Map<String, String>?
        ): List<SearchFilter> {
            return filters.mapNotNull { it?.let { SearchFilter.from(category, it, returnedFilters, idToDisplayTextMap) } }
        }

        private fun subgroupsFrom(
            category: FilterCategory,
            subgroupsFieldFilters: List<FieldFilter?>,
            returnedFilters: Set<String>,
            idToDisplayTextMap: Map<String, String>?
        ): List<FlatFilterGroup> {
            // An option is added once for each of its non-null group ids, so one SearchFilter
            // instance can appear in several subgroups.
            val filtersGroupByGroupId = mutableMapOf<String, MutableList<SearchFilter>>()
            subgroupsFieldFilters.forEach { filter ->
                val filterOption = filter?.let { SearchFilter.from(category, it, returnedFilters, idToDisplayTextMap) }
                filterOption?.let {
                    filter.groupIds?.forEach { groupId ->
                        groupId?.let { nonNullGroupId ->
                            filtersGroupByGroupId.getOrPut(nonNullGroupId) { mutableListOf() }
                                .add(it)
                        }
                    }
                }
            }

            // Output follows the order of getAvailableSubgroups. Group ids missing from that list
            // are discarded, and so are empty buckets. The display name falls back to the raw
            // group id when there is no prefix or no map entry. Subgroups get totalApplied 0, and
            // the applied count is kept only on the parent.
            return category.getAvailableSubgroups().mapNotNull { groupId ->
                filtersGroupByGroupId[groupId]
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { subgroupOptions ->
                        val subgroupDisplayName = category
                            .getSubgroupLocalizationKey(groupId)
                            ?.let { key -> idToDisplayTextMap?.get(key) ?: groupId } ?: groupId

                        FlatFilterGroup(
                            id = groupId,
                            name = subgroupDisplayName,
                            category = category,
                            totalApplied = 0,
                            filters = subgroupOptions
                        )
                    }
            }
        }

        /**
         * Returns null when the category has no prefix. Otherwise the key is built by
         * prefixLowercase from the group id and the prefix plus a dot, for example "SUPERFORMAT."
         * with "BOOKS".
         */
        private fun FilterCategory.getSubgroupLocalizationKey(groupId: String): String? {
            val localizationKeyPrefix = getSubgroupLocalizationKeyPrefix()
            return localizationKeyPrefix?.let { groupId.prefixLowercase("$localizationKeyPrefix.") }
        }
    }

    /**
     * For nested groups the subgroup lists are concatenated, so an option filed under two
     * subgroups appears twice here.
     */
    private fun filters(): List<SearchFilter> = when (this) {
        is FlatFilterGroup -> filters
        is NestedFilterGroup -> subgroups.flatMap { it.filters }
    }

    fun selectedFilters() = filters().filter { it.isSelected }

    /**
     * Returns false only when a non-sort category has no option with the given id.
     */
    fun toggleFilter(id: String): Boolean {
        var toggleCompleted: Boolean
        if (category != FilterCategory.SORT_BY) {
            // Only the first option with the id is flipped. That is enough when the same instance
            // sits in several subgroups.
            val option = filters().firstOrNull { it.id == id }
            if (option != null) {
                option.isSelected = !option.isSelected
                toggleCompleted = true
            } else {
                toggleCompleted = false
            }
        } else {
            // Sort order is exclusive: the matching option is selected and all others are cleared.
            // An unknown id clears every option and still returns true.
            filters().forEach { option ->
                option.isSelected = option.id == id
            }
            toggleCompleted = true
        }

        return toggleCompleted
    }

    /**
     * A group of options with no subgroups, also used for each subgroup of a nested group.
     */
    class FlatFilterGroup(
        id: String,
        name: String,
        category: FilterCategory,
        totalApplied: Int,
        val filters: List<SearchFilter>
    ) : FilterGroup(
        id, name, category, totalApplied
    )

    /**
     * Holds one flat group per subgroup, while totalApplied counts across the whole category.
     */
    class NestedFilterGroup(
        id: String,
        name: String,
        category: FilterCategory,
        totalApplied: Int,
        val subgroups: List<FlatFilterGroup>
    ) : FilterGroup(id, name, category, totalApplied)
}
