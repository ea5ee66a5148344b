package library

import app.prefs.AccountPreferences
import app.session.UserSessionManager
import app.retrofit.c0_2
import network.api.APIResponseHelper
import network.api.LibraryApi
import network.api.LibraryManager

/**
 * Exposes its repository so the top-level continuation functions can call it; response helpers
 * come from the retrofit-backed base class.
 */
class LibraryManagerImpl(
	private val sharedPreferenceStorage: AccountPreferences,
	private val userSessionManager: UserSessionManager,
	val libraryRepository: LibraryApi,
	retrofit: c0_2
) : LibraryManager, APIResponseHelper(retrofit)
