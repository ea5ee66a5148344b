package com.selsanex.ui.viewhelpers.bindingadapters

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.selsanex.durhamcounty.R

/**
 * Once the view is laid out, gives it the screen's vertical margin above it inside its container,
 * then stops listening.
 */
class TopMarginPreDrawListener(
    private val view: View,
    private val resources: Resources,
    private val container: ViewGroup,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed first, so the margin is set only once.
        container.viewTreeObserver.removeOnPreDrawListener(this)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = resources.getDimensionPixelSize(R.dimen.screen_vertical_margin)
            // Assigning layoutParams again makes the view lay out with the new margin.
            view.layoutParams = it
        }
        // True lets this frame draw. The new margin shows after the next layout pass.
        return true
    }
}
