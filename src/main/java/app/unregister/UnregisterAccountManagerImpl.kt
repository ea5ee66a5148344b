/*
 * Deletes the current user's account through the library API, naming it by the account id kept in
 * account preferences, and returns the outcome as a Result instead of throwing.
 */
package app.unregister

import app.account.UnregisterAccountManager
import app.library.Result
import app.library2.LocalizableError
import app.prefs.AccountPreferences
import app.session.UserSessionManager
import network.api.APIResponseHelper
import network.api.LibraryApi
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Sends the delete-user call for the current user, refreshing the session once on a 401.
 */
class UnregisterAccountManagerImpl @Inject constructor(
    retrofit: Retrofit,
    private val userSessionManager: UserSessionManager,
    private val unregisterService: LibraryApi,
    private val sharedPreferenceStorage: AccountPreferences
) : APIResponseHelper(retrofit), UnregisterAccountManager {

    /**
     * The account id is read each time the lambda runs, not when the manager is built, so it
     * reflects the account that is current at call time.
     */
    override suspend fun unregisterAccount(): Result<Unit, LocalizableError> =
        safeAPICallWithRefresh(
            { unregisterService.deleteUser(sharedPreferenceStorage.accountId) },
            userSessionManager
        )
}
