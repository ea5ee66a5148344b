package app.feature

import android.view.View
import app.filteritems.FilterLinkItem
import app.multitype.ItemClickHandler

/** Hands the tapped filter link to its row's click handler. */
class FilterLinkClickListener(private val item: FilterLinkItem, private val viewHolder: FilterLinkViewHolder) : (View) -> Unit {
    /**
     * The holder's handler is star-typed; the cast assumes it takes FilterLinkItem. A null handler
     * ignores the tap.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View) {
        (viewHolder.clickHandler as ItemClickHandler<FilterLinkItem>?)?.onItemClick(item)
    }
}
