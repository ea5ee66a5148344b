package network.api

import app.library.AccountStatusModel
import app.library.DashboardSection
import app.library.EventsFilterPreferences
import app.library.Result
import app.library2.LocalizableError

/**
 * The home dashboard and the account's borrowing summary.
 */
interface DashboardManager {
    /**
     * The home sections in display order; a failed part is left out.
     */
    suspend fun getDashboardSections(): List<DashboardSection>

    suspend fun fetchAccountStatus(): Result<AccountStatusModel, LocalizableError>

    fun getFilters(): EventsFilterPreferences
}
