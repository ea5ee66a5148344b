/*
 * Passes status row taps to the listener; with a null listener nothing happens.
 */
package app.borrowing.ui

import app.multitype.ItemClickHandler

class StatusClickHandler(private val listener: BorrowingAdapter.ItemListener?) : ItemClickHandler<Any?> {
    override fun onItemClick(model: Any?) {
        listener?.onItemClick(model as BorrowingItem.StatusItem)
    }
}
