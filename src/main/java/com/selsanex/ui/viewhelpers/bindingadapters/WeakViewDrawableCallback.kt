/*
 * Redraws a view whenever its drawable invalidates itself. The view is held weakly, so
 * invalidations after the view is collected do nothing.
 */
package com.selsanex.ui.viewhelpers.bindingadapters

import android.graphics.drawable.Drawable
import android.view.View
import java.lang.ref.WeakReference

internal class WeakViewDrawableCallback(private val viewRef: WeakReference<View>) : Drawable.Callback {
    override fun invalidateDrawable(drawable: Drawable) {
        viewRef.get()?.invalidate()
    }

    /**
     * Scheduled frames are ignored; this callback reacts only to invalidateDrawable calls.
     */
    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, time: Long) {
        // no-op
    }

    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) {
        // no-op
    }
}
