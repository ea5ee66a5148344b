/*
 * Calls onWidthChanged once for each new measured width, ignoring passes where the view has no
 * size. It unregisters itself on the first layout pass whose width equals the last reported one.
 * For example, widths of 0, 300 and then 300 over three passes give one callback with 300, after
 * which the listener is removed.
 */
package text.watchers

import android.view.View
import android.view.ViewTreeObserver

class WidthChangeListener(private val view: View, private val onWidthChanged: (View) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Stays null until a sized layout has been reported, so the listener can't remove itself
     * before the first callback.
     */
    private var lastWidth: Int? = null
    override fun onGlobalLayout() {
        val previousWidth = lastWidth
        if (previousWidth == null || previousWidth != view.measuredWidth) {
            // A pass with zero width or height is skipped without recording anything, and the
            // listener stays registered.
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
                return
            }
            val storedWidth = lastWidth
            val measuredWidth = view.measuredWidth
            if (storedWidth == null || storedWidth != measuredWidth) {
                lastWidth = view.measuredWidth
                onWidthChanged(view)
                return
            }
            return
        }
        // The width has settled, so stop listening.
        val observer = view.viewTreeObserver
        observer.removeOnGlobalLayoutListener(this)
    }
}
