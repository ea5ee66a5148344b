package dashboard

import app.library.EventsFilterPreferences
import app.library.FilterType
import app.location3.joinWithComma

class DashboardCoroutine(private val filters: EventsFilterPreferences?, private val manager: DashboardManagerImpl) {

    suspend fun invokeSuspend(): Any = manager.run {

        var showFeatured: Boolean? = null
        var showCancelledOnly: Boolean? = null

        // Null filters or null options leave both flags null, so the request omits them.
        filters?.options?.forEach { option ->
            if (option == FilterType.FEATURED.name) {
                showFeatured = true
            }
            // Selecting the cancelled option sends false, not true, for showCancelledOnly.
            if (option == FilterType.CANCELLED.name) {
                showCancelledOnly = false
            }
        }

        // Null filter lists are passed as null rather than an empty joined string.
        dashboardApi.getEvents(
            eventTypes = filters?.eventTypes?.joinWithComma(),
            audiences = filters?.audiences?.joinWithComma(),
            locations = filters?.locations?.joinWithComma(),
            showFeatured = showFeatured,
            showCancelledOnly = showCancelledOnly,
        )
    }

}
