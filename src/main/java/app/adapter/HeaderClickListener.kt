/*
 * On any click, passes its header item to the holder's listener. It does nothing when no listener
 * is set.
 */
package app.adapter

import android.view.View
import app.borrowing.ui.BorrowingItem

class HeaderClickListener(val item: BorrowingItem.HeaderItem,
                          val holder: ActionViewHolder) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.listener?.onItemClick(item)
    }
}
