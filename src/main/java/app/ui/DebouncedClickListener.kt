/*
 * Click listener that runs its action at most once every two seconds and drops clicks in between.
 */
package app.ui

import android.view.View

class DebouncedClickListener(private val action: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0
    private val debounceMillis = 2000L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The first click always passes because lastClickTime starts at zero.
        if (currentTime - lastClickTime >= debounceMillis) {
            lastClickTime = currentTime
            action(v)
        }
    }
}
