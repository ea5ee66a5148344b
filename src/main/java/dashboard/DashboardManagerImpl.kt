package dashboard

import app.library.EventsFilterPreferences
import app.prefs.AccountPreferences
import app.session.UserSessionManager
import app.retrofit.c0_2
import network.api.APIResponseHelper
import network.api.DashboardManager
import network.api.LibraryApi
import javax.inject.Inject

/**
 * sharedPreferenceStorage is injected after construction, so calling getFilters before injection
 * throws.
 */
class DashboardManagerImpl(retrofit: c0_2,
                           private val userSessionManager: UserSessionManager,
                           val dashboardApi: LibraryApi
) : APIResponseHelper(retrofit), DashboardManager {

    @Inject lateinit var sharedPreferenceStorage: AccountPreferences

    // Without saved filters, default to the virtual location plus the preferred locations
    fun getFilters(): EventsFilterPreferences =
        sharedPreferenceStorage.getPreferredEventFilters() ?: run {
            // The set keeps the virtual location once even if the preferred identifiers repeat it.
            val locations = mutableSetOf("BC_VIRTUAL")
            sharedPreferenceStorage.getPreferredLocationIdentifiers()?.let { locations.addAll(it) }
            // With no preferred locations the result holds only the virtual location.
            EventsFilterPreferences(locations = locations.toList())
        }

}
