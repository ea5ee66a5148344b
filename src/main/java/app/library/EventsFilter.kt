/*
 * Represents a selectable events filter whose ordering depends only on isPreferred.
 */
package app.library

data class EventsFilter(
        val id: String,
        val name: String,
        val count: Int,
        val isPreferred: Boolean,
        var isSelected: Boolean
) : Comparable<EventsFilter> {
    // Preferred filters sort before the others
    override fun compareTo(other: EventsFilter): Int {
        // Filters with the same preference compare equal, so a stable sort keeps their order. For
        // example, [plain B, preferred A] sorts to [A, B].
        if (isPreferred == other.isPreferred) {
            return 0
        }
        if (isPreferred) {
            return -1
        }
        return 1
    }
}
