package app.network.bib

class TransactionsCoroutine (
    private val manager: BibManagerImpl,
    private val type: String
) {

    suspend fun execute(): Any? {
        // Uses the account id, not the user id that the shelf calls use.
        val account_id = manager.sharedPreferenceStorage.getAccountId()
        return manager.bibService.getBorrowingTransactions(
            account_id,
            type
        )
    }
}
