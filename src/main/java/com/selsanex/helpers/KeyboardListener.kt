package com.selsanex.helpers

import android.app.Activity
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.hideKeyboard
import java.lang.ref.WeakReference

/**
 * Both references are weak so the observer never keeps the activity or view alive; if either is
 * gone, nothing happens.
 */
class KeyboardListener(private val activityRef: WeakReference<Activity>, private val viewRef: WeakReference<View>) :
    DefaultLifecycleObserver {
    // Hides the soft keyboard for the referenced view while both references are still alive.
    override fun onStop(owner: LifecycleOwner) {
        activityRef.get()?.let { activity ->
            viewRef.get()?.let { view ->
                activity.hideKeyboard(view)
            }
        }
    }
}
