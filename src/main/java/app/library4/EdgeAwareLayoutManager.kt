package app.library4

import androidx.recyclerview.widget.DefaultItemAnimator

class EdgeAwareLayoutManager(private val onEndReached: () -> Unit) : DefaultItemAnimator() {
    private var wasAtEnd = false
    override fun isRunning(): Boolean {
        val isAtEnd = super.isRunning()
        // The callback fires once when isRunning() changes from true to false, not on every call while it
        // stays false.
        if (wasAtEnd && !isAtEnd) {
            onEndReached()
        }
        wasAtEnd = isAtEnd
        return isAtEnd
    }
}
