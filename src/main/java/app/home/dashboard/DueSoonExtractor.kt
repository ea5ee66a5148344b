package app.home.dashboard

import app.library.AccountStatusData

/**
 * Extracts the due-soon count from AccountStatusData, or 0 when there is none.
 */
object DueSoonExtractor : (AccountStatusData?) -> Int? {
    /**
     * The result is never null; a missing account status or dueSoon value reads as 0.
     */
    override operator fun invoke(accountStatus: AccountStatusData?): Int = accountStatus?.dueSoon ?: 0
}
