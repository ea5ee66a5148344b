/*
 * Click callback that passes the bound link item to the holder's handler, doing nothing when there
 * is no handler.
 */
package app.adapter2

import android.view.View
import feedback.list.LinkItem

class LinkClickAction(val item: LinkItem, val holder: LinkViewHolder) :
    (View) -> Unit {
    override operator fun invoke(v: View) {
        holder.clickListener?.onItemClick(item)
    }
}
