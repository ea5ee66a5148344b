/*
 * On API 30 and up, reports an activity's current window size by reading the window manager's
 * current window metrics and returning the bounds' width and height in pixels, overriding the base
 * StringFormatter version.
 */
package app.ui

import android.os.Build
import android.util.Size
import android.view.WindowMetrics
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import app.ui.WindowSizeHelper as StringFormatter

@RequiresApi(api = Build.VERSION_CODES.R)
class WindowSizeProvider : StringFormatter() {
    override fun getWindowSize(activity: FragmentActivity): Size {
        val windowMetrics: WindowMetrics =
            activity.windowManager.getCurrentWindowMetrics()
        return Size(windowMetrics.bounds.width(), windowMetrics.bounds.height())
    }
}
