/*
 * Turns a click on a checkbox row into a Selection for the listener, choosing the kind from the
 * row's section id.
 */
package app.locations.filterui

import app.filters.CheckBoxFilter as FilterModel
import app.multitype.ItemClickHandler

class SelectionEventHandler(private val listener: FilterListAdapter.SelectionListener?) :
    ItemClickHandler<Any?> {

    override fun onItemClick(e: Any?) {
        // The cast runs before the listener check, so any item that is not a CheckBoxFilter throws
        // even when no listener is set.
        val filterModel = e as FilterModel
        val selectionListener = listener ?: return
        // A row with no section id, or one matching no LocationFilterKind key, is ignored; e.g.
        // section "FACILITIES" with item id x gives Filter(x).
        filterModel.sectionId?.let { id ->
            FilterListAdapter.keyLookup[id]?.let { kind ->
                when (kind) {
                    LocationFilterKind.OPEN_NOW -> selectionListener.onSelected(FilterListAdapter.Selection.OpenNowSelection)
                    LocationFilterKind.FACILITIES -> selectionListener.onSelected(
                        FilterListAdapter.Selection.Filter(filterModel.itemId)
                    )
                }
            }
        }
    }
}
