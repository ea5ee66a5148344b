package app.filters

import android.view.View

/**
 * Passes the capsule's filter to the holder's handler when its remove button is tapped.
 */
class FilterClickHandler(private val filter: FilterClickModel, private val viewHolder: FilterCapsuleViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        // With no handler set, the tap is ignored.
        viewHolder.onRemove?.onItemClick(filter)
    }
}
