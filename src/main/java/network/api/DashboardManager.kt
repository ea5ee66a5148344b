package network.api

import app.library.AccountStatusModel
import app.library.EventsFilterPreferences
import app.library.Result
import app.library2.LocalizableError

/**
 * The home dashboard and the account's borrowing summary.
 */
interface DashboardManager {
    suspend fun fetchAccountStatus(): Result<AccountStatusModel, LocalizableError>

    /**
     * Not suspending, unlike the fetch, so callers need no coroutine for it.
     */
    fun getFilters(): EventsFilterPreferences
}
