/*
 * Reports an expandable section header click as a FilterListItem.Header when the header's id is a
 * known FilterCategory key; otherwise it does nothing.
 */
package app.search.filter

import app.filters.ExpandableSectionHeader
import app.multitype.ItemClickHandler

internal class SectionHeaderClickHandler(private val listener: FilterListAdapter.OnItemClickListener?) :
    ItemClickHandler<ExpandableSectionHeader> {
    override fun onItemClick(model: ExpandableSectionHeader) {
        FilterListAdapter.CategoryLookup.findCategory(model.id)?.let { category ->
            listener?.onItemClick((FilterListAdapter.FilterListItem.Header(category)))
        }
    }
}
