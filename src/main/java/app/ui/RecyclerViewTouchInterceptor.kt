/*
 * A caller-supplied predicate decides, for each touch, whether the RecyclerView intercepts it;
 * intercepted events are then dropped, and disallow requests are ignored.
 */
package app.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewTouchInterceptor(
    val predicate: (RecyclerView) -> Boolean
): RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = predicate(rv)
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
