/*
 * Gives the overdue count from the account status, or 0 when the status is null.
 */
package app.home.dashboard

import app.library.AccountStatusData

object OverdueCountMapper : (AccountStatusData?) -> Int {

	override fun invoke(data: AccountStatusData?) = data?.overdue ?: 0
}
