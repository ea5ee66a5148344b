/*
 * Runs the account session: attemptLogin checks the credentials, may purge stored cards, calls the
 * login service, then reconciles the resulting CardState with card storage and persists
 * credentials and account preferences through saveSession. login and refreshSession both wrap
 * attemptLogin and publish the outcome to loginState. refreshSession reuses the stored credential
 * and calls logout when the outcome is anything other than Success. logout clears the active
 * card's default flag, clears both stores and suspends until WebView cookies are removed, then
 * posts LOGGED_OUT. Assigning a LiveData value must happen on the main thread, so login, logout
 * and refreshSession have to be called there.
 */
package app.session

import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import storage.CardsStorage
import storage.CardsStorageImpl
import app.library.SessionData
import app.library2.ErrorMessageKey
import app.library2.LibraryCardStrings
import app.library2.LocalizableError
import app.prefs.AccountPreferences
import app.prefs.Credential
import app.prefs.CredentialStore
import app.prefs.EncryptedCredentialStore
import app.search.AccountFeature
import app.search.FeatureFlagProvider
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlin.coroutines.suspendCoroutine
import login.LoginManagerImpl
import network.api.CardState
import network.api.PasswordRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSessionManager @Inject constructor(
    private val sharedPreferenceStorage: AccountPreferences,
    credentialStore: EncryptedCredentialStore,
    authService: LoginManagerImpl,
    private val cookieManager: CookieManager,
    libraryCardRepository: CardsStorageImpl,
    private val featureFlagProvider: FeatureFlagProvider
) {

    /**
     * These fields narrow the injected concrete types to interfaces; attemptLogin casts
     * authService back to LoginManagerImpl to call its login.
     */
    private val credentialStore: CredentialStore = credentialStore
    private val authService: PasswordRepository = authService
    private val libraryCardRepository: CardsStorage = libraryCardRepository

    /**
     * Has no value until login, logout or refreshSession assigns one.
     */
    private val _loginState = MutableLiveData<LoginState>()
    /**
     * Reflects the current login state of the user.
     */
    val loginState: MutableLiveData<LoginState> = _loginState


    /**
     * Attempts to log the user in with the provided credentials.
     *
     * @param username The username of the user.
     * @param password The password of the user.
     * @return The card state that results from the login attempt.
     */
    suspend fun attemptLogin(
        username: String?,
        password: String?,
        transition: NavigationTransition
    ): CardState {
        // isNullOrEmpty smart-casts both arguments to non-null String for the rest of the method.
        // For example, an empty password with FROM_LIBRARY_CARD yields CardAddingError, while the
        // same input with any other transition yields Error.
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
            return if (transition == NavigationTransition.FROM_LIBRARY_CARD) {
                CardState.CardAddingError(
                    LocalizableError(
                        descriptionKey = ErrorMessageKey.UNAUTHORIZED_ERROR.key,
                        titleKey = ErrorMessageKey.LOGIN_ERROR.key,
                        technicalMessage = "Credentials are either null or empty"
                    )
                )
            } else {
                CardState.Error(
                    LocalizableError(
                        descriptionKey = ErrorMessageKey.UNAUTHORIZED_ERROR.key,
                        titleKey = ErrorMessageKey.LOGIN_ERROR.key,
                        technicalMessage = "Credentials are either null or empty"
                    )
                )
            }
        }
        // Without multiple accounts, stored cards are cleared before logging in
        if (!featureFlagProvider.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)) {
            // The purge happens before the network call, so the cards are already cleared even
            // when the login then fails.
            libraryCardRepository.purge()
        }

        val state = (authService as LoginManagerImpl).login(
            username = username, password = password,
            source = transition
        )
        if (state is CardState.Success) {
            // A null barcode is looked up as the empty string.
            val card = libraryCardRepository.getCard(state.sessionData.preferredAccount.barcode ?: "")
            if (card != null) {
                saveSession(
                    username = username,
                    password = password,
                    sessionData = state.sessionData
                )
                // The card that was already stored becomes the default, and its full record is
                // written back.
                card.isDefault = true
                libraryCardRepository.updateFullCard(card)
            } else {
                // The count is the number of stored cards. With 7 cards, 7 < 8 and the new card is
                // added. With 8, the MAX_CARD_ADDED error is returned before saveSession, so no
                // credentials are persisted.
                if (getLibraryCardsCount() < 8) {
                    saveSession(
                        username = username,
                        password = password,
                        sessionData = state.sessionData
                    )
                    libraryCardRepository.login(
                        username = username,
                        password = password,
                        rememberMe = true,
                        sessionData = state.sessionData
                    )
                } else {
                    return CardState.Error(
                        LocalizableError(
                            descriptionKey = LibraryCardStrings.MAX_CARD_ADDED.key,
                            titleKey = ErrorMessageKey.ERROR.key,
                            technicalMessage = "You cannot add more than 8 cards"
                        )
                    )
                }

            }
        } else if (state is CardState.CardAdded) {
            // If the card is already stored, it is rewritten and a SAME_CARD_ADDED error is
            // reported instead of adding a duplicate.
            val card = libraryCardRepository.getCard(state.sessionData.preferredAccount.barcode ?: "")
            if (card != null) {
                libraryCardRepository.updateFullCard(card)
                return CardState.CardAddingError(
                    value = LocalizableError(
                        descriptionKey = LibraryCardStrings.SAME_CARD_ADDED_MESSAGE.key,

                        titleKey = ErrorMessageKey.ERROR.key,
                        technicalMessage = "Credentials are either null or empty"
                    )
                )
            } else {
               // The new card is stored with rememberMe false, and saveSession is not called, so
               // the current credential and preferences stay as they were.
               libraryCardRepository.login(
                    username = username,
                    password = password,
                    rememberMe = false,
                    sessionData = state.sessionData
                )
            }
        } else if (state is CardState.RegistrationRequired){
            // Returned unchanged without touching card storage or the session.
            return state
        } else if(transition == NavigationTransition.NONE) {
            // When switching cards, login failures are reported as card adding errors
            return if ((state as CardState.Error).value.descriptionKey == "errorMessageInvalidUsernameOrPin") {
                // Any state that reaches this branch is cast to Error, so any other CardState type
                // would throw a ClassCastException. Only an exact descriptionKey match gets the
                // invalid-credentials message; every other error becomes the generic switch-card
                // error.
                CardState.CardAddingError(
                    value = LocalizableError(
                        descriptionKey = LibraryCardStrings.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.key,
                        titleKey = LibraryCardStrings.SWITCH_CARD_INVALID_CREDENTIALS_ERROR_TITLE.key
                    )
                )
            } else {
                CardState.CardAddingError(
                    value = LocalizableError(
                        descriptionKey = LibraryCardStrings.SWITCH_CARD_ERROR_MESSAGE.key,
                        titleKey = ErrorMessageKey.ERROR.key
                    )
                )
            }
        }
        // Returned unchanged here: Error for transitions other than NONE, and Success or CardAdded
        // after storage has been updated.
        return state
    }

    /**
     * Counts every stored card. attemptLogin compares this count against the limit of 8.
     */
    suspend fun getLibraryCardsCount() : Int {
        return libraryCardRepository.getAllCards().size
    }

    /**
     * Attempts to log the user in with the provided credentials.
     *
     * @param username The username of the user.
     * @param password The password of the user.
     * @return The card state that results from the login attempt.
     */
    suspend fun login(
        username: String?, password: String?,
        transition: NavigationTransition
    ): CardState {
        // The state's loginState is published even when the attempt failed.
        val state = attemptLogin(username, password, transition)
        _loginState.value = state.loginState
        return state
    }

    /**
     * Removes the user's session from storage and triggers a logout action in the repository.
     */
    suspend fun logout() {
        // The default flag is cleared before the stores are wiped, so no stored card stays marked
        // as the signed-in one.
        val card = libraryCardRepository.getActiveCard()
        card?.let {
            card.isDefault = false
            libraryCardRepository.updateCardStatus(it)
        }
        credentialStore.clearAction()
        sharedPreferenceStorage.clearAction()
        // The suspension lasts until CookieRemovalCallback resumes it, so LOGGED_OUT is posted
        // only after cookie removal has reported back.
        suspendCoroutine<Unit> { continuation ->
            cookieManager.removeAllCookies(CookieRemovalCallback<Unit>(continuation))
        }

        _loginState.value = LoginState.LOGGED_OUT
    }

    suspend fun refreshSession(): CardState {
        // If no credential is stored, both values are null. attemptLogin then returns an Error,
        // and logout runs.
        val userName = credentialStore.credential?.username
        val password = credentialStore.credential?.password
        // With FROM_ONBOARDING, failed credentials produce Error rather than CardAddingError, and
        // the NONE switch-card branch is skipped.
        val state = attemptLogin(
            username = userName,
            password = password,
            transition = NavigationTransition.FROM_ONBOARDING
        )
        // Only Success is published here. CardAdded, RegistrationRequired and every error lead to
        // logout, which posts LOGGED_OUT.
        return if (state is CardState.Success) {
            _loginState.value = state.loginState
            state
        } else {
            logout()
            state
        }
    }

    /**
     * Overwrites the stored credential and every account preference from the session's preferred
     * account. attemptLogin calls it only on the Success path, before updating or adding the card.
     */
    fun saveSession(username: String?, password: String?, sessionData: SessionData) {
        credentialStore.credential = Credential(username = username, password = password)
        sharedPreferenceStorage.apply {
            currentUserId = sessionData.currentUserID
            currentUserRoles = sessionData.currentUserRoles
            accountId = sessionData.preferredAccount.id
            preferredLocationIdentifiers =
                sessionData.preferredAccount.preferredLocations
            accountBarcode = sessionData.preferredAccount.barcode
            accountExpirationDate = sessionData.preferredAccount.expiryDate
            userDisplayName = sessionData.userDisplayName
            avatarUrl = sessionData.avatarUrl
        }
    }
}
