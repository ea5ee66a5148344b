/*
 * Walks a view group's children from last to first, using the child count read at creation.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

internal class ReversedChildIterator(private val group: ViewGroup) : Iterator<View> {
    private var index = group.childCount - 1

    override fun hasNext(): Boolean {
        return index >= 0
    }

    override fun next(): View {
        return group.getChildAt(index--) ?: throw IndexOutOfBoundsException()
    }
}
