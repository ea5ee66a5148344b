/*
 * Provides dashboard data: each fetch wraps a small suspend call object that reads the account id
 * from the injected preferences and calls the library API. The preferences field is set by
 * injection after construction, so it must be assigned before any fetch or getFilters runs.
 */
package dashboard

import app.library.AccountDashboard
import app.library.AccountStatusModel
import app.library.DashboardDataModel
import app.library.EventsFilterPreferences
import app.library.Result
import app.library2.LocalizableError
import app.prefs.AccountPreferences
import app.session.UserSessionManager
import network.api.APIResponseHelper
import network.api.DashboardManager
import network.api.LibraryApi
import retrofit2.Response
import retrofit2.Retrofit
import javax.inject.Inject

class DashboardManagerImpl @Inject constructor(retrofit: Retrofit,
                           val userSessionManager: UserSessionManager,
                           val dashboardApi: LibraryApi
) : APIResponseHelper(retrofit), DashboardManager {

    @Inject lateinit var sharedPreferenceStorage: AccountPreferences

    // Without saved filters, default to the virtual location plus the preferred locations
    override fun getFilters(): EventsFilterPreferences =
        sharedPreferenceStorage.preferredEventFilters ?: run {
            // A linked set keeps insertion order and drops repeats: preferred ids ["A",
            // "BC_VIRTUAL"] give ["BC_VIRTUAL", "A"].
            val locations = mutableSetOf("BC_VIRTUAL")
            sharedPreferenceStorage.preferredLocationIdentifiers?.let { locations.addAll(it) }
            EventsFilterPreferences(locations = locations.toList())
        }

    suspend fun getBorrowingSummary(): Response<AccountStatusModel> = BorrowingSummaryCoroutine(this)()

    suspend fun getDashboard(filters: EventsFilterPreferences?): Response<DashboardDataModel> =
        DashboardCoroutine(filters, this)()

    suspend fun getAccountDashboard(): Response<AccountDashboard> = AccountDashboardCoroutine(this)()

    /**
     * Hands the unstarted call, not its response, to the helper together with the session manager,
     * and returns a Result with a LocalizableError.
     */
    override suspend fun fetchAccountStatus(): Result<AccountStatusModel, LocalizableError> =
        safeAPICallWithRefresh(BorrowingSummaryCoroutine(this), userSessionManager)
}
