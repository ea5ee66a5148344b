/*
 * Contract for the screen size in pixels and in density-independent units.
 */
package app.library4

import android.util.Size

interface ScreenSizeProvider {
    fun getPixelSize(): Size
    fun getDensityIndependentSize(): Size

}
