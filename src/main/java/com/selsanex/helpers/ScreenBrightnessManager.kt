package com.selsanex.helpers

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * ScreenBrightnessManager switches the window to full screen brightness on one lifecycle
 * event and restores the previously saved brightness on another.
 *
 * @param windowRef A weak reference to the Window whose brightness is adjusted.
 */
class ScreenBrightnessManager(private val windowRef: WeakReference<Window>) : DefaultLifecycleObserver {
    /**
     * Null means nothing is saved yet; it is also null if the window was already gone when saving.
     */
    private var savedBrightness: Float? = null
    private val defaultBrightness: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL

    // Saves the current brightness and applies the default level.
    override fun onStart(owner: LifecycleOwner) {
        savedBrightness = windowRef.get()?.attributes?.screenBrightness
        // Full brightness is forced after the previous value is captured, so it can be restored
        // later.
        applyBrightness(defaultBrightness)
    }

    // Restores the saved brightness.
    override fun onStop(owner: LifecycleOwner) {
        applyBrightness(savedBrightness)
        // Cleared so a repeated restore event does not reapply a stale value.
        savedBrightness = null
    }

    private fun applyBrightness(brightness: Float?) {
        // A null level is skipped, leaving the window's brightness unchanged.
        brightness ?: return
        windowRef.get()?.let { window ->
            val oldAttributes = window.attributes
            oldAttributes.screenBrightness = brightness
            // Reassigning attributes is what makes the window apply the change; editing the object
            // alone is not enough.
            window.attributes = oldAttributes
        }
    }
}
