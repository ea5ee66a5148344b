package app.search.filter

import app.adapter.ViewTypeDelegate
import app.adapter2.ItemAdapter
import app.delegates.SimpleItemDelegate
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
import com.google.android.play.core.appupdate.d_2

class FilterListAdapter(
    stringsDataSource: SearchFilterViewModel,
    private val localeProvider: LocaleProvider,
    sectionId: String?,
    private val minCount: Int?,
    private val maxCount: Int?,
    listener: OnItemClickListener?,
) : MultiTypeAdapter(createFactories(sectionId, listener)) {

    private val stringsDataSource: StringResolver
    var selectedFilters =
        linkedMapOf<String, Any>()

    init {
        this.stringsDataSource = stringsDataSource
    }

    fun createFilterItems(
        flatFilterGroup: FilterGroup.FlatFilterGroup,
        readOnly: Boolean
    ): ArrayList<CheckBoxFilter> {
        return flatFilterGroup.filters
            .map { filter: SearchFilter ->
                CheckBoxFilter(
                    sectionId = flatFilterGroup.category.key,
                    id = filter.id,
                    title = if (flatFilterGroup.category == FilterCategory.SORT_BY) filter.name
                    else "${filter.name} (${d_2.k(filter.count, localeProvider)})",
                    subtitle = if (filter.isPreferred) stringsDataSource.getString(FilterStringKey.PREFERRED.key) else null,
                    isPreferred = filter.isPreferred,
                    isChecked = filter.isSelected,
                    isMultiSelect = !readOnly,
                    readOnly = flatFilterGroup.category == FilterCategory.SORT_BY,
                    minCount = minCount,
                    maxCount = maxCount
                )
            } as ArrayList<CheckBoxFilter>
    }

    sealed class FilterListItem {
        data class Header(val category: FilterCategory) : FilterListItem()
        data class Filter(val id: String, val category: FilterCategory) : FilterListItem()
    }

    interface OnItemClickListener {
        fun onItemClick(filter: FilterListItem)
    }

    object CategoryLookup {
        private val categoryByKey: Map<String, FilterCategory> by lazy {
            FilterCategory.values().associateBy { it.key }
        }

        fun findCategory(sectionId: String): FilterCategory? = categoryByKey[sectionId]
    }


    companion object {
        private fun createFactories(
            sectionId: String?,
            listener: OnItemClickListener?
        ): Map<Class<*>, ItemFactory> {
            val headerFactory: ItemFactory = FilterAdapterDelegate(
                sectionId, SectionHeaderClickHandler(listener)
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
