/*
 * Reports a checkbox click to the listener as a FilterListItem.Filter, after mapping the row's
 * section id to a FilterCategory. A null or unknown section id, or no listener, drops the click.
 */
package app.search.filter

import app.filters.CheckBoxFilter
import app.multitype.ItemClickHandler

internal class FilterClickHandler(private val listener: FilterListAdapter.OnItemClickListener?) :
    ItemClickHandler<CheckBoxFilter> {
    override fun onItemClick(model: CheckBoxFilter) {
        val category = model.sectionId?.let { FilterListAdapter.CategoryLookup.findCategory(it) }
        if (category != null) {
            listener?.onItemClick(
                FilterListAdapter.FilterListItem.Filter(
                    id = model.itemId,
                    category = category
                )
            )
        }
    }
}
