/*
 * A suspend call that fetches the borrowing summary for the account id, which is read from
 * preferences when the call runs.
 */
package dashboard

import app.library.AccountStatusModel
import retrofit2.Response

class BorrowingSummaryCoroutine(private val manager: DashboardManagerImpl) : suspend () -> Response<AccountStatusModel> {

    override suspend fun invoke(): Response<AccountStatusModel> = manager.run {
        dashboardApi.getBorrowingSummaries(
            accountId = sharedPreferenceStorage.accountId
        )
    }
}
