package app.animators

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The default item animations, calling [onSettled] once a batch of them has finished.
 */
class SettleItemAnimator(private val onSettled: () -> Unit) : DefaultItemAnimator() {
    override fun runPendingAnimations() {
        super.runPendingAnimations()
        // Calls onSettled at once if nothing is running, otherwise once every animation ends.
        isRunning { onSettled() }
    }
}
