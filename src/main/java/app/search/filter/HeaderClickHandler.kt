package app.search.filter

import app.filteritems.FilterClickModel
import app.multitype.ItemClickHandler

internal class HeaderClickHandler(private val listener: FilterListAdapter.OnItemClickListener?) :
    ItemClickHandler<FilterClickModel> {
    override fun onClick(model: FilterClickModel) {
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
