/*
 * A suspend call that loads dashboard events, turning the optional saved filters into request
 * arguments.
 */
package dashboard

import app.library.DashboardDataModel
import app.library.EventsFilterPreferences
import app.library.FilterType
import app.location3.joinWithComma
import retrofit2.Response

class DashboardCoroutine(private val filters: EventsFilterPreferences?, private val manager: DashboardManagerImpl) : suspend () -> Response<DashboardDataModel> {

    override suspend fun invoke(): Response<DashboardDataModel> = manager.run {

        // Both flags stay null unless a matching option is present; with null filters, every
        // argument sent is null.
        var showFeatured: Boolean? = null
        var showCancelled: Boolean? = null

        // Options are matched against FilterType names: ["FEATURED", "CANCELLED"] gives
        // showFeatured true and showCancelled false, and repeated options change nothing.
        filters?.options?.forEach { option ->
            if (option == FilterType.FEATURED.name) {
                showFeatured = true
            }
            // The cancelled option ("Hide cancelled events") sends false for showCancelled.
            if (option == FilterType.CANCELLED.name) {
                showCancelled = false
            }
        }

        dashboardApi.getEvents(
            eventTypes = filters?.eventTypes?.joinWithComma(),
            eventAudiences = filters?.audiences?.joinWithComma(),
            eventLocations = filters?.locations?.joinWithComma(),
            showFeaturedEvents = showFeatured,
            showCanceledEvents = showCancelled,
        )
    }

}
