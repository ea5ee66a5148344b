/*
 * A deferred call that fetches borrowing transactions: on invoke it reads the stored accountId and
 * passes it with type, which getShelfTransactions fills with comma-joined metadata ids.
 */
package app.network.bib

import app.library.BibShelfInfo
import retrofit2.Response

class TransactionsCoroutine (
    private val manager: BibManagerImpl,
    private val type: String
) : suspend () -> Response<BibShelfInfo> {

    override suspend fun invoke(): Response<BibShelfInfo> {
        val account_id = manager.sharedPreferenceStorage.accountId
        return manager.bibService.getBorrowingTransactions(
            account_id,
            type
        )
    }
}
