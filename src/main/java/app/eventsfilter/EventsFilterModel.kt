/*
 * Builds the rows of the events filter screen and turns taps on them back into typed selections.
 * submit flattens each category group into a header, its filters when expanded and a divider,
 * records positions in selections, then hands the list to MultiTypeAdapter. The factories from
 * createFactories pick each row's delegate by model class, and their click handlers rebuild the
 * category from the row's key string through category().
 */
package app.eventsfilter

import app.filters.CheckBoxFilter
import app.filters.ExpandableSectionHeader
import app.filters.FilterAdapterDelegate
import app.filters.SectionDividerItem
import app.filters.SwitchFilter
import app.library.EventFilterKey
import app.library.EventsFilterDataModel
import app.multitype.ItemClickHandler
import app.multitype.ItemFactory
import app.multitype.MultiTypeAdapter
import app.search.StringResolver
import app.adapter.ViewTypeDelegate as CheckBoxDelegate
import app.adapter2.ViewTypeDelegate as FilterRowDelegate

/**
 * The events filter list: per category an expandable header, its filters when expanded (event
 * options as switches, the others as check boxes) and a divider.
 */
class EventsFilterModel(
    private val stringsDataSource: StringResolver,
    private val brandColorHex: String?,
    private val brandColor: Int?,
    private val uncheckedTint: Int?,
    listener: SelectionListener?,
) : MultiTypeAdapter(createFactories(brandColorHex, listener)) {

    /**
     * The position of each header (by category key) and filter (by id) in the last list.
     */
    val selections = HashMap<String, Int>()

    /**
     * What a tap reports to the listener: Header for a category's header row, Filter for a switch
     * or check box, with the filter's id and category.
     */
    sealed class FilterItem {
        data class Header(val category: EventFilterKey) : FilterItem()
        data class Filter(val id: String, val category: EventFilterKey) : FilterItem()
    }

    interface SelectionListener {
        fun onItemSelected(item: FilterItem)
    }

    /**
     * Shows [filterModel]; while [isAnimatedUpdate] (a selection is being counted) the filters
     * cannot be changed.
     */
    fun submit(filterModel: EventsFilterDataModel?, expandedCategories: Set<EventFilterKey>, isAnimatedUpdate: Boolean) {
        val items = filterModel?.groups?.flatMap { group ->
            val isExpanded = expandedCategories.contains(group.category)
            val header = ExpandableSectionHeader.ExpandableSectionHeaderFactory.create(
                stringsDataSource,
                group.category.key,
                stringsDataSource.getString(group.category.key).orEmpty(),
                isExpanded,
                group.selectedFilterIdentifiers().size
            )
            // A collapsed category gets no filter rows, but its header still shows how many of its
            // filters are selected.
            val filters = if (!isExpanded) emptyList() else group.filters.map { filter ->
                if (group.category == EventFilterKey.EVENT_OPTIONS) {
                    // Event options are the only category shown as switches; like the check boxes,
                    // they are disabled while isAnimatedUpdate holds.
                    SwitchFilter(group.category.key, filter.id, filter.name, null, filter.isPreferred, filter.isSelected, !isAnimatedUpdate, brandColorHex)
                } else {
                    // The title adds the filter's count, so a filter named Storytime with count 4
                    // reads "Storytime (4)".
                    CheckBoxFilter(
                        sectionId = group.category.key,
                        itemId = filter.id,
                        title = "${filter.name} (${filter.count})",
                        isPreferred = filter.isPreferred,
                        isChecked = filter.isSelected,
                        isEnabled = !isAnimatedUpdate,
                        checkedTint = brandColor,
                        uncheckedTint = uncheckedTint
                    )
                }
            }
            listOf<Any>(header) + filters + SectionDividerItem
        }.orEmpty()
        // Cleared first so no key from an earlier list survives; a null model or null groups leave
        // both the rows and the map empty.
        selections.clear()
        // Dividers get no entry. Example: an expanded group with three filters, then a collapsed
        // one, gives header, three filters, divider, header and divider; the first header maps to
        // 0, the filters to 1 to 3 and the second header to 5. An id seen twice keeps its later
        // position.
        items.forEachIndexed { index, item ->
            when (item) {
                is ExpandableSectionHeader -> selections[item.id] = index
                is CheckBoxFilter -> selections[item.itemId] = index
                is SwitchFilter -> selections[item.itemId] = index
            }
        }
        submitList(items)
    }

    private companion object {
        /**
         * first throws NoSuchElementException when no EventFilterKey has this key, a null key
         * included, so every header id and filter sectionId must be some category's key.
         */
        fun category(key: String?) = EventFilterKey.values().first { it.key == key }

        /**
         * Keyed by each delegate's itemClass, which MultiTypeAdapter looks up for every row;
         * associateBy keeps only the last delegate for a repeated class.
         */
        fun createFactories(brandColorHex: String?, listener: SelectionListener?): Map<Class<*>, ItemFactory> {
            val headers = FilterAdapterDelegate(brandColorHex.orEmpty(), ItemClickHandler<ExpandableSectionHeader> {
                listener?.onItemSelected(FilterItem.Header(category(it.id)))
            })
            val checkBoxes = CheckBoxDelegate(ItemClickHandler<CheckBoxFilter> {
                listener?.onItemSelected(FilterItem.Filter(it.itemId, category(it.sectionId)))
            }, 1)
            val switches = FilterRowDelegate(ItemClickHandler<SwitchFilter> {
                listener?.onItemSelected(FilterItem.Filter(it.itemId, category(it.sectionId)))
            }, 2)
            val dividers = FilterRowDelegate(1)
            return listOf(headers, checkBoxes, switches, dividers).associateBy { it.itemClass }
        }
    }
}
