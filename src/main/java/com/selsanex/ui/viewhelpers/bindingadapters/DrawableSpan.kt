/*
 * Wraps a circular progress spinner as a text span so that it is drawn inline where a button's
 * text would be.
 */
package com.selsanex.ui.viewhelpers.bindingadapters

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

internal class DrawableSpan(drawable: CircularProgressDrawable) : DynamicDrawableSpan() {
    private val drawable: Drawable = drawable

    /**
     * Returns the same spinner instance on each call, so its running animation carries across
     * redraws.
     */
    override fun getDrawable(): Drawable {
        return drawable
    }
}
