package app.dashboard.events

import app.library.EventsData
import app.library.FeaturedState
import app.library2.HomeStringKey
import app.location3.AppHelpers
import app.search.StringResolver

/**
 * An event row's tag state and its spoken title: the two event members of the R8 helper holder
 * app.codec.EventHelpers, which stays out of the build (see README).
 */
object EventRowText {

    // Cancelled takes precedence over featured.
    fun resolveState(event: EventsData): FeaturedState = when {
        // Comparing with true treats a null flag as false, so a missing flag never tags the row.
        event.isCancelled == true -> FeaturedState.CANCELLED
        event.isFeatured == true -> FeaturedState.FEATURED
        else -> FeaturedState.NONE
    }

    // Title, duration, branch and tag label, blank parts left out.
    fun buildTitleText(event: EventsData, s: StringResolver): String {
        // NONE gives an empty label, which the join then leaves out of the text.
        val label = when (resolveState(event)) {
            FeaturedState.CANCELLED -> s.getString(HomeStringKey.CANCELLED_TITLE.key)
            FeaturedState.FEATURED -> s.getString(HomeStringKey.FEATURED_TITLE.key)
            else -> ""
        }
        // The list order is the order the parts appear in the text.
        return AppHelpers.joinNonBlankStrings(listOf(event.title, event.eventDuration, event.branchName, label))
    }
}
