/*
 * Builds a multi-type list adapter from three delegates keyed by the item class each one reports:
 * a message row showing the subtitle, a delegate whose item clicks go through
 * SelectionEventHandler to the listener, and a plain delegate. If two delegates report the same
 * class, the later one replaces the earlier in the map. The adapter also carries the tint colors
 * the fragment reads when it builds rows.
 */
package app.locations.filterui

import app.adapter.ViewTypeDelegate
import app.search.StringResolver as StringsDataSource
import app.adapter2.ViewTypeDelegate as SimpleItemDelegate
import messages.MessageAdapter
import app.multitype.MultiTypeAdapter
import com.selsanex.ui.fragments.mainfragments.locations.filters.LocationsFilterViewModel

class FilterListAdapter(
    stringsDataSource: LocationsFilterViewModel,
    subtitle: String,
    highlightColor: Int?,
    defaultColor: Int?,
    listener: SelectionListener?
) : MultiTypeAdapter(
    mutableMapOf(
        MessageAdapter(subtitle).let { it.itemClass to it },
        ViewTypeDelegate(
            SelectionEventHandler(listener), 1
        ).let { it.itemClass to it },
        SimpleItemDelegate(1).let { it.itemClass to it }
    )
) {
    val stringsDataSource: StringsDataSource = stringsDataSource
    val highlightColor = highlightColor
    val defaultColor = defaultColor
    // Row id to list index, filled by the fragment after each submitList and read to scroll back
    // to a tapped row.
    var itemPositions = LinkedHashMap<String, Int>()

    companion object {
        // Filter kinds by their key.
        val keyLookup by lazy { LocationFilterKind.values().associateBy { it.getKey() } }
    }

    // What a tap selects: a facility by its type id, or the single open-now option.
    sealed class Selection {
        data class Filter(val typeId: String) : Selection()
        object OpenNowSelection : Selection()
    }

    interface SelectionListener {
        fun onSelected(selection: Selection)
    }
}
