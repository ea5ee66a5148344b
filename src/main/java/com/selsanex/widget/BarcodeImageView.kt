/*
 * Draws a barcode that is rendered at the view's measured size. Changing the renderer, the message
 * or the format triggers a redraw.
 */
package com.selsanex.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import barcode.BarcodeFormat
import barcode.BarcodeRenderer
import java.util.regex.Pattern

class BarcodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyles: Int = 0
) : View(context, attrs, defStyles) {

    var barcodeBitmapProvider: BarcodeRenderer? = null
        set(value) {
            field = value
            invalidate()
        }

    var barcodeMessage: String? = null
        set(value) {
            // All whitespace is stripped, so "1234 5678" is encoded as "12345678".
            field = value?.replace(Pattern.compile("\\s+").toRegex(), "")
            invalidate()
        }

    var barcodeFormat: BarcodeFormat? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val bitmapProvider = barcodeBitmapProvider
        val message = barcodeMessage
        val format = barcodeFormat

        // Nothing is drawn until the view has a size and all three inputs are set. When they are,
        // a new bitmap is rendered on each draw.
        val bitmap = if (measuredWidth > 0 && measuredHeight > 0 &&
            bitmapProvider != null && message != null && format != null
        ) {
            bitmapProvider.encodeBitmap(message, format, measuredWidth, measuredHeight)
        } else {
            null
        }

        if (bitmap != null) canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}
