/*
 * Implements the library data operations by running repository calls, taken from the sibling
 * top-level functions, inside the inherited response helpers, which return a Result holding either
 * data or a localizable error. Each method hands the helper a lambda or a function object that
 * calls back into this manager, which is why the repository is public.
 */
package library

import app.library.DashboardDataModel
import app.library.LocationDataModel
import app.library.Result
import app.library.SystemMessageDataModel
import app.library2.LocalizableError
import app.prefs.AccountPreferences
import app.session.UserSessionManager
import network.api.APIResponseHelper
import network.api.DataRepository
import network.api.LibraryApi
import network.api.LibraryManager
import retrofit2.Retrofit
import javax.inject.Inject

class LibraryManagerImpl @Inject constructor(
	private val sharedPreferenceStorage: AccountPreferences,
	private val userSessionManager: UserSessionManager,
	val libraryRepository: LibraryApi,
	retrofit: Retrofit
) : LibraryManager, DataRepository, APIResponseHelper(retrofit) {

	override suspend fun getLocations(): Result<LocationDataModel, LocalizableError> =
		safeAPICall { libraryLocations(this) }

	override suspend fun getLocation(id: String): Result<LocationDataModel, LocalizableError> =
		safeAPICall { libraryLocation(this, id) }

	/**
	 * The call is qualified with the package because the unqualified name would resolve to this
	 * member method.
	 */
	override suspend fun getLocationEvents(branchNames: List<String>): Result<DashboardDataModel, LocalizableError> =
		safeAPICall { library.getLocationEvents(branchNames, this) }

	override suspend fun getSystemMessages(): Result<SystemMessageDataModel, LocalizableError> =
		safeAPICall(LibrarySystemMessagesContinuation(this))

	/**
	 * Only this call uses the refresh-capable helper with the session manager, and the account id
	 * is read from preferences when the lambda runs.
	 */
	override suspend fun updatePreferredLocations(branchIds: List<String>): Result<Unit, LocalizableError> =
		safeAPICallWithRefresh({ updatePreferredBranches(this, sharedPreferenceStorage.accountId, branchIds) }, userSessionManager)
}
