package dashboard

import app.library.AccountDashboard
import retrofit2.Response

class AccountDashboardCoroutine(private val manager: DashboardManagerImpl) : suspend () -> Response<AccountDashboard> {

    /**
     * Reads the account id at call time, so a switch of account before the call is picked up; the
     * second argument is always empty, so no location filter is sent.
     */
    override suspend fun invoke(): Response<AccountDashboard> = manager.run {
        dashboardApi.getAccountDashboard(
            accountId = sharedPreferenceStorage.accountId,
            emptyArray()
        )
    }
}
