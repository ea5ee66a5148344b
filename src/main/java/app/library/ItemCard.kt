/*
 * Carries display data for one card: names, an open or closed state with optional text, distance
 * text with its accessibility label, and a preference flag with text.
 */
package app.library

data class ItemCard(
    val title: String,
    val name: String,
    val availabilityStatus: Pair<OpenClosedState, String?>,
    val distanceDisplayText: String?,
    val distanceAccessibilityLabel: String?,
    val isPreferred: Boolean,
    val preferenceDisplayText: String?
) {
    /**
     * The text is labelled Name and lists every property in declaration order.
     */
    override fun toString(): String {
        return "Name(title=$title, name=$name, availabilityStatus=$availabilityStatus, distanceDisplayText=$distanceDisplayText, distanceAccessibilityLabel=$distanceAccessibilityLabel, isPreferred=$isPreferred, preferenceDisplayText=$preferenceDisplayText)"
    }
}
