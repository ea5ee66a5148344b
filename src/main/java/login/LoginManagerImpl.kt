/*
 * Signs a user in through createSession and turns the reply into a CardState. Failures pass
 * through a LocalizedErrorMapper that is built for each call. On success, a valid registration
 * redirect takes priority; otherwise a session is built from the reply's entities for the library
 * saved in AccountPreferences. The NavigationTransition only chooses between the card-adding
 * states and the plain success or error states.
 */
package login

import android.webkit.URLUtil
import androidx.core.net.toUri

import app.library.Result
import app.library.SessionData
import app.library2.ErrorMessageKey
import app.password.fillPasswordType
import app.prefs.AccountPreferences
import app.search.LoginTypeProvider
import app.search.LoginTypeSource

import com.selsanex.network.apicalls.login.NavigationTransition

import app.request.LoginRequest

import network.api.APIResponseHelper
import network.api.ApiError
import network.api.CardState
import network.api.LibraryApi
import network.api.LocalizedErrorMapper
import network.api.PasswordRepository
import retrofit2.Retrofit
import javax.inject.Inject

class LoginManagerImpl @Inject constructor(
    dispatcher: Retrofit,
    val loginRepository: LibraryApi,
    private val sharedPreferenceStorage: AccountPreferences,
    context: LoginTypeProvider,
) : APIResponseHelper(dispatcher), PasswordRepository {
    /**
     * Keeps the provider as a LoginTypeSource so only loginType is used when filling the
     * credential error text.
     */
    val context: LoginTypeSource = context
    suspend fun login(
        username: String,
        password: String,
        source: NavigationTransition,
    ): CardState {
        // Built on each call so the 401 text is filled with the current loginType; the same mapper
        // also turns a reply that has no usable session into an error.
        val errorMapper = LocalizedErrorMapper(
            statusCodeKeyMap = mapOf(
                401 to ErrorMessageKey.INVALID_LOGIN_CREDENTIALS.key.fillPasswordType(context.loginType)
            ),
            errorTitleKey = ErrorMessageKey.LOGIN_ERROR.key
        )
        // Every Result case produces a CardState, but only Success looks at the reply's contents.
        return when (val response = safeAPICallMapped(
            block = { loginRepository.createSession(LoginRequest(username, password)) },
            errorMapper = errorMapper,
        )) {
            is Result.Success -> {
                val data = response.value

                // Check for forced redirect URL (registration required)
                val rawRedirect = data.forceRedirectURL
                // The redirect counts only if it is a network URL whose registration query
                // parameter is exactly "true"; a missing parameter or a value such as "True" drops
                // it and normal login continues.
                val forceRedirectURL = rawRedirect?.takeIf {
                    val uri = it.toUri()
                    val isRegistration = uri.getQueryParameter("registration") == "true"
                    URLUtil.isNetworkUrl(it) && isRegistration
                }

                // This returns before any source check, so a login from the library card screen
                // also ends in RegistrationRequired.
                if (forceRedirectURL != null) {
                    return CardState.RegistrationRequired(forceRedirectURL)
                }

                // With no saved library or no libraryID, sessionData stays null and the login ends
                // in an error.
                val library = sharedPreferenceStorage.libraryGatewayData
                // Any missing link in the chain yields null. The user needs a non-null name, which
                // keeps the !! below from throwing. Account ids absent from entities are dropped,
                // and the first remaining account whose libId equals the saved libraryID is
                // chosen; for example, ids [a, b] with a unknown and b matching picks b.
                val sessionData = library?.libraryID?.let { libId ->
                    data.auth
                        ?.currentUserID
                        ?.let { currentUserID ->
                            data.entities?.users?.get(currentUserID)
                                ?.takeIf { it.name != null }
                                ?.let { user ->
                                    (user.accounts ?: emptyList())
                                        .mapNotNull { id ->
                                            data.entities?.accounts?.get(id)
                                        }
                                        .find { acc -> (acc.libId == libId) }
                                        ?.let { account ->
                                            SessionData(
                                                currentUserID = currentUserID,
                                                preferredAccount = account,
                                                userDisplayName = user.name!!,
                                                currentUserRoles = user.roles ?: emptyList(),
                                                avatarUrl = user.avatarUrl
                                            )
                                        }
                                }
                        }
                }

                if (sessionData != null) {
                    // Only FROM_LIBRARY_CARD gets the card-adding states; every other source gets
                    // the plain ones.
                    if (source == NavigationTransition.FROM_LIBRARY_CARD){
                        CardState.CardAdded(sessionData)
                    } else {
                        CardState.Success(sessionData)
                    }
                } else {
                    // A reply that names no usable user or account is reported as
                    // ApiError.ServerError, mapped through the same mapper used for failed calls.
                    val error =
                        errorMapper.mapError(ApiError.ServerError)
                    if (source == NavigationTransition.FROM_LIBRARY_CARD){
                        CardState.CardAddingError(error)
                    }else {
                        CardState.Error(error)
                    }
                }
            }
            is Result.Error -> {
                if (source == NavigationTransition.FROM_LIBRARY_CARD){
                    CardState.CardAddingError(response.value)
                }else {
                    CardState.Error(response.value)
                }
            }

            is Result.Empty -> {
                // Empty ends as a plain success with an empty session, whatever the source, and
                // never as CardAdded.
                CardState.Success(SessionData.initializeEmptySession())
            }
        }
    }
}
