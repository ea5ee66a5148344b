/*
 * Span that applies a fixed typeface both when text is measured and when it is drawn, so layout
 * widths match the drawn glyphs.
 */
package app.ui

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
