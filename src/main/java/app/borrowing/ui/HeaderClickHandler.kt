/*
 * Passes header taps to the listener; with a null listener, both the cast and the call are
 * skipped.
 */
package app.borrowing.ui

import app.multitype.ItemClickHandler

class HeaderClickHandler(private val listener: BorrowingAdapter.ItemListener?) : ItemClickHandler<Any?> {
    override fun onItemClick(model: Any?) {
        listener?.onItemClick(model as BorrowingItem.HeaderItem)
    }
}
