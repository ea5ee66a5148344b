/*
 * Lazily yields the leaf views under a view, depth first and last child first. An empty group
 * yields nothing.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

internal object ReversedChildrenBuilder {
    fun build(view: View): Sequence<View> = sequence {
        if (view is ViewGroup) {
            yieldAll(ViewGroupChildrenSequence(view).flatMap(ChildToSequenceMapper))
        } else {
            yield(view)
        }
    }
}
