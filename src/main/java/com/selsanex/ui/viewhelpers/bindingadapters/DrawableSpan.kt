package com.selsanex.ui.viewhelpers.bindingadapters

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import n2.d_2

/**
 * Exposes the given drawable as an inline span so it can be drawn inside button text.
 */
internal class DrawableSpan(drawable: d_2) : DynamicDrawableSpan() {
    private val drawable: Drawable = drawable

    override fun getDrawable(): Drawable {
        return drawable
    }
}
