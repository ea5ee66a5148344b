package app.shelves2

import android.view.View

import app.shelves.ShelfModel

/**
 * Forwards a click for [item] to the holder's [ActionViewHolder.onItemClick], if it has one.
 */
class ButtonClickHandler(private val item: ShelfModel.Shelf, private val holder: ActionViewHolder) : (View) -> Unit {
    /**
     * Nothing happens if the holder has no click handler.
     */
    override fun invoke(view: View) {
        holder.onItemClick?.onItemClick(item)
    }
}
