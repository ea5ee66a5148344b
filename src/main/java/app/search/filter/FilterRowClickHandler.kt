/*
 * Reports a click on a filter link row to the listener as a FilterListItem.Filter carrying its
 * item id. The row is ignored when its section id is null or names no FilterCategory.
 */
package app.search.filter

import app.filteritems.FilterLinkItem
import app.multitype.ItemClickHandler

internal class FilterRowClickHandler(private val listener: FilterListAdapter.OnItemClickListener?) :
    ItemClickHandler<FilterLinkItem> {
    override fun onItemClick(model: FilterLinkItem) {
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
