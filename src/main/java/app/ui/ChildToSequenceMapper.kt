/*
 * Expands a view into its leaf views, last child first, for use as a flatMap step.
 */
package app.ui

import android.view.View

internal object ChildToSequenceMapper : (View) -> Sequence<View> {
    override fun invoke(child: View): Sequence<View> = ReversedChildrenBuilder.build(child)
}
