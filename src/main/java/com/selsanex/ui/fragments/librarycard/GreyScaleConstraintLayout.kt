package com.selsanex.ui.fragments.librarycard

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Draws its children through a grey color matrix while disabled is true.
 */
class GreyScaleConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {


    val greyPaint: Paint = Paint()

    /**
     * Invalidating leads to a redraw, which is when the grey layer is applied or dropped.
     */
    var disabled: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    /**
     * Each output channel is 0.4 times the sum of R, G and B plus 66, so white (255 each) maps to
     * 372 and is clamped to 255; black maps to 66. Alpha is unchanged.
     */
    init {
        // Set the paint's color filter
        val matrix = ColorMatrix().apply {
            set(
                floatArrayOf(
                    0.4f, 0.4f, 0.4f, 0f, 66f, // R
                    0.4f, 0.4f, 0.4f, 0f, 66f, // G
                    0.4f, 0.4f, 0.4f, 0f, 66f, // B
                    0f, 0f, 0f, 1f, 0f // A
                )
            )
        }
        greyPaint.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /**
     * The saveLayer and restore calls sit under the same condition, so the canvas save stack stays
     * balanced for each frame.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Draw into a grey-filtered layer if disabled
        if (disabled && canvas != null) {
            canvas.saveLayer(null, greyPaint)
        }

        super.dispatchDraw(canvas)

        // Restore the canvas state if disabled
        if (disabled && canvas != null) {
            canvas.restore()
        }
    }

    /**
     * Both draw and dispatchDraw apply the filter, so the layout's own background is greyed as
     * well as its children.
     */
    override fun draw(canvas: Canvas) {
        // Draw into a grey-filtered layer if disabled
        if (disabled && canvas != null) {
            canvas.saveLayer(null, greyPaint)
        }

        super.draw(canvas)

        // Restore the canvas state if disabled
        if (disabled && canvas != null) {
            canvas.restore()
        }
    }
}
