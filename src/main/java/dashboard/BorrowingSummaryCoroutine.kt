package dashboard

class BorrowingSummaryCoroutine(private val manager: DashboardManagerImpl) {

    /**
     * Reads the account id at call time from the shared preferences held by the manager.
     */
    suspend fun invokeSuspend(): Any = manager.run {
        dashboardApi.getBorrowingSummaries(
            accountId = sharedPreferenceStorage.accountId
        )
    }
}
