package app.ui

import android.util.DisplayMetrics
import android.util.Size
import androidx.fragment.app.FragmentActivity

/**
 * Gives the size of the activity's window; before API 30 it is the real size of its display.
 */
open class WindowSizeHelper {
    @Suppress("DEPRECATION")
    open fun getWindowSize(activity: FragmentActivity): Size {
        val metrics = DisplayMetrics()
        // The real metrics include system bars, so the size is the full display. Subclasses may
        // override this.
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
