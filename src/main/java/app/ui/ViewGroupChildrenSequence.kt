/*
 * Sequence over a view group's direct children, last child first.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

internal class ViewGroupChildrenSequence(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = ReversedChildIterator(group)
}
