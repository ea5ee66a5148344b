package app.locationdetail

import app.library.OpenClosedState

/**
 * The "plan your visit" header of a location's detail: its name, today's open/closed state,
 * distance and whether it is one of the user's preferred locations.
 */
data class BranchHeader(
    val title: String,
    val name: String,
    val availabilityStatus: Pair<OpenClosedState, String?>,
    val distanceDisplayText: String?,
    val distanceAccessibilityLabel: String?,
    val isPreferred: Boolean,
    val preferenceDisplayText: String?,
)
