/*
 * Reports the display size from the context's current display metrics, either in raw pixels or
 * scaled down by density.
 */
package app.library4

import android.content.Context
import android.util.Size

class DisplayScreenSizeProvider(private val context: Context) : ScreenSizeProvider {

    override fun getPixelSize(): Size =
        context.resources.displayMetrics.let { metrics ->
            Size(metrics.widthPixels, metrics.heightPixels)
        }

    override fun getDensityIndependentSize(): Size =
        context.resources.displayMetrics.let { metrics ->
            val scaleFactor = metrics.density
            // Each side is divided by density and truncated, so 1080 px at density 2.75 gives 392
            // dp.
            Size(
                (metrics.widthPixels / scaleFactor).toInt(),
                (metrics.heightPixels / scaleFactor).toInt()
            )
        }
}
