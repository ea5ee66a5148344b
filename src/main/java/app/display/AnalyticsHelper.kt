package app.display

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import app.ui.triggerHaptic

/**
 * Applies the value belonging to this mode to [activity].
 *
 * @param activity
 */
@SuppressLint("InlinedApi")
fun OrientationMode.applyOrientation(activity: FragmentActivity) {
    // Values follow ordinal order, so reordering OrientationMode changes the value applied to each
    // mode.
    val value = when (ordinal) {
        0 -> 0
        1 -> 16
        2 -> 17
        else -> throw NoWhenBranchMatchedException()
    }
    activity.triggerHaptic(value)
}
