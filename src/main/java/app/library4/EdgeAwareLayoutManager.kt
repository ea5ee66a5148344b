package app.library4

import androidx.recyclerview.widget.h_2

class EdgeAwareLayoutManager(private val onEndReached: () -> Unit) : h_2() {
    private var wasAtEnd = false
    override fun k(): Boolean {
        val isAtEnd = super.k()
        // The callback fires once when k() changes from true to false, not on every call while it
        // stays false.
        if (wasAtEnd && !isAtEnd) {
            onEndReached()
        }
        wasAtEnd = isAtEnd
        return isAtEnd
    }
}
