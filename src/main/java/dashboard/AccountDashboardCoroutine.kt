package dashboard

class AccountDashboardCoroutine(private val manager: DashboardManagerImpl) {

    /**
     * Reads the account id at call time, so a switch of account before the call is picked up; the
     * second argument is always null.
     */
    suspend fun invokeSuspend(): Any = manager.run {
        dashboardApi.getAccountDashboard(
            accountId = sharedPreferenceStorage.accountId,
            null
        )
    }
}
