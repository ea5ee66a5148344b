package com.selsanex.ui.fragments.mainfragments.search.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws the spanned text in the default typeface and in gray.
 */
class GrayTypefaceSpan : TypefaceSpan(null as String?) {

    /**
     * Typeface and color are set directly on the paint, so the family passed to the superclass
     * constructor plays no part in drawing.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = Typeface.DEFAULT
        paint.color = Color.GRAY
    }
}
