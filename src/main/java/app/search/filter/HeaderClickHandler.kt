/*
 * Reports a click on a FilterClickModel as a FilterListItem.Filter, after looking up the model's
 * category key in CategoryLookup. An unknown key or a null listener sends nothing.
 */
package app.search.filter

import app.filters.FilterClickModel
import app.multitype.ItemClickHandler

internal class HeaderClickHandler(private val listener: FilterListAdapter.OnItemClickListener?) :
    ItemClickHandler<FilterClickModel> {
    override fun onItemClick(model: FilterClickModel) {
        val category = model.category.let { FilterListAdapter.CategoryLookup.findCategory(it) }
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
