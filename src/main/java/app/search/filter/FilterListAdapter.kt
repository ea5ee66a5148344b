/*
 * Adapts search filter groups to a multi-type list. createFilterItems turns filters into checkbox
 * rows tagged with their category key, and the factories built at construction bind each row model
 * to a delegate. Each click handler maps a row's key back through CategoryLookup and reports a
 * Header or Filter item to the one listener they all share.
 */
package app.search.filter

import app.adapter.ViewTypeDelegate
import app.adapter2.ItemAdapter
import app.adapter2.ViewTypeDelegate as SimpleItemDelegate
import app.filters.CheckBoxFilter
import app.filters.FilterAdapterDelegate
import app.library.FilterCategory
import app.library.FilterGroup
import app.library.SearchFilter
import app.library2.FilterStringKey
import app.library2.LocaleProvider
import app.multitype.ItemFactory
import app.multitype.MultiTypeAdapter
import app.search.StringResolver
import com.selsanex.ui.fragments.mainfragments.search.filters.SearchFilterViewModel
import app.search.formatNumber

class FilterListAdapter(
    stringsDataSource: SearchFilterViewModel,
    val localeProvider: LocaleProvider,
    sectionId: String?,
    private val minCount: Int?,
    private val maxCount: Int?,
    listener: OnItemClickListener?,
) : MultiTypeAdapter(createFactories(sectionId, listener)) {

    /**
     * Holds the view model through its StringResolver type; createFilterItems reads the localized
     * "preferred" subtitle from it.
     */
    val stringsDataSource: StringResolver
    var selectedFilters =
        linkedMapOf<String, Any>()

    /** Where each header (by category key) and filter (by id) sat in the last list shown. */
    val positionsByKey = HashMap<String, Int>()

    init {
        this.stringsDataSource = stringsDataSource
    }

    /**
     * Builds one row per filter, in group order. SORT_BY rows are radio buttons titled by name
     * alone, while other rows read "name (n)", where n is the count formatted for the locale.
     * readOnly disables every row, and sectionId keeps the category key that click handlers
     * resolve.
     */
    fun createFilterItems(
        flatFilterGroup: FilterGroup.FlatFilterGroup,
        readOnly: Boolean
    ): ArrayList<CheckBoxFilter> {
        return flatFilterGroup.filters
            .map { filter: SearchFilter ->
                CheckBoxFilter(
                    sectionId = flatFilterGroup.category.key,
                    itemId = filter.id,
                    title = if (flatFilterGroup.category == FilterCategory.SORT_BY) filter.name
                    else "${filter.name} (${formatNumber(filter.count, localeProvider)})",
                    subtitle = if (filter.isPreferred) stringsDataSource.getString(FilterStringKey.PREFERRED.key) else null,
                    isPreferred = filter.isPreferred,
                    isChecked = filter.isSelected,
                    isEnabled = !readOnly,
                    isRadioButton = flatFilterGroup.category == FilterCategory.SORT_BY,
                    checkedTint = minCount,
                    uncheckedTint = maxCount
                )
            } as ArrayList<CheckBoxFilter>
    }

    /**
     * Click results for the listener: Header names a whole category, and Filter names one filter
     * id within a category.
     */
    sealed class FilterListItem {
        data class Header(val category: FilterCategory) : FilterListItem()
        data class Filter(val id: String, val category: FilterCategory) : FilterListItem()
    }

    interface OnItemClickListener {
        fun onItemClick(filter: FilterListItem)
    }

    /**
     * Reverses the sectionId set in createFilterItems, mapping a category key back to its
     * FilterCategory.
     */
    object CategoryLookup {
        /**
         * Built once on first use; if two categories share a key, associateBy keeps the later one.
         */
        private val categoryByKey: Map<String, FilterCategory> by lazy {
            FilterCategory.values().associateBy { it.key }
        }

        /**
         * Returns null for an unknown key, and each click handler then ignores the click.
         */
        fun findCategory(sectionId: String): FilterCategory? = categoryByKey[sectionId]
    }


    companion object {
        /**
         * Every click handler here gets the same listener. If two factories report the same model
         * class, mapOf keeps only the later one.
         */
        private fun createFactories(
            sectionId: String?,
            listener: OnItemClickListener?
        ): Map<Class<*>, ItemFactory> {
            // A null sectionId is passed on as an empty string.
            val headerFactory: ItemFactory = FilterAdapterDelegate(
                sectionId.orEmpty(), SectionHeaderClickHandler(listener)
            )
            val checkBoxFactory: ItemFactory = ViewTypeDelegate(FilterClickHandler(listener), 1)
            val clickModelFactory: ItemFactory = ViewTypeDelegate(HeaderClickHandler(listener), 4)
            val linkItemFactory: ItemFactory = SimpleItemDelegate(FilterRowClickHandler(listener), 7)
            val itemAdapter: ItemFactory = ItemAdapter(2)
            val simpleDelegate: ItemFactory = SimpleItemDelegate(1)
            // each factory is keyed by the model class it binds
            return mapOf(
                headerFactory.modelClass to headerFactory,
                checkBoxFactory.modelClass to checkBoxFactory,
                clickModelFactory.modelClass to clickModelFactory,
                linkItemFactory.modelClass to linkItemFactory,
                itemAdapter.modelClass to itemAdapter,
                simpleDelegate.modelClass to simpleDelegate,
            )
        }
    }
}

/** The model class a factory binds. */
private val ItemFactory.modelClass get() = itemClass
