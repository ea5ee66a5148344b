/*
 * Builds a multi-type adapter for borrowing rows from two delegates whose click handlers pass taps
 * to the optional ItemListener.
 */
package app.borrowing.ui

import app.adapter.ViewTypeDelegate
import app.adapter2.ItemAdapter
import app.multitype.MultiTypeAdapter

class BorrowingAdapter(listener: ItemListener?) : MultiTypeAdapter(
    (itemFactories(listener))
) {
    interface ItemListener {
        fun onItemClick(model: BorrowingItem)
    }

    companion object {
        /**
         * Keys each delegate by its itemClass; if two keys were equal, only the later entry would
         * be kept.
         */
        private fun itemFactories(listener: ItemListener?) = mapOf(
            ItemAdapter(
                HeaderClickHandler(listener),
                1
            ).let { it.itemClass to it },
            ViewTypeDelegate(
                StatusClickHandler(listener),
                0
            ).let { it.itemClass to it }
        )
    }
}
