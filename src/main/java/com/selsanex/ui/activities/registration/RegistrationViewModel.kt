/*
 * Holds the registration screen's state. loadSession checks the URL and credentials, writes a
 * cookie for the URL, publishes the built URL on urlState and keeps the credentials and transition
 * for the activity's later login retry. Failures reach errorState as a localized ErrorMessage.
 * Each stream is a mutable LiveData with a LiveData view. Dismiss-message behaviour is delegated
 * to the injected DismissMessageProviderImpl.
 */
package com.selsanex.ui.activities.registration

import s3.deeplink.WhitelistEntryProvider as ObjectAdapter
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsanex.network.apicalls.login.NavigationTransition
import dagger.hilt.android.lifecycle.HiltViewModel
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.config.AppEnvironment
import app.errors.ErrorMessage
import app.library4.Event
import app.errors.formatError
import app.library2.ErrorMessageKey
import app.library2.LocalizableError
import app.library2.SharedPreferencesLocaleProvider
import app.prefs.AccountPreferences
import app.registration.RegistrationTitleProvider
import app.prefs.EncryptedCredentialStore
import app.session.UserSessionManager
import app.search.StringResolver
import app.ui.buildUrl
import javax.inject.Inject

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    val dispatchers: ObjectAdapter,
    val errorHandler: StringResolver,
    val userSessionManager: UserSessionManager,
    private val urlBuilder: SharedPreferencesLocaleProvider,
    val configRepository: EncryptedCredentialStore,
    private val sharedPreferenceStorage: AccountPreferences,
    private val dismissHandler: DismissMessageProviderImpl,
) : ViewModel(), DismissMessageProvider by dismissHandler {

    /**
     * Public and mutable, so other classes can post errors directly as well as through
     * loadSession.
     */
    val errorEvent = MutableLiveData<ErrorMessage>()
    var errorState: LiveData<ErrorMessage> = errorEvent

    val isLoading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = isLoading

    /**
     * Wrapped in Event so an observer consumes each navigation once, even after re-subscribing.
     */
    val navigationEvent = MutableLiveData<Event<Unit>>()
    val navigationState: LiveData<Event<Unit>> = navigationEvent

    private val urlEvent = MutableLiveData<String>()
    val urlState: LiveData<String> = urlEvent

    // Login metadata
    var username: String? = null
    /**
     * Kept in memory until the activity reads them for the login retry after a successful page
     * load.
     */
    var password: String? = null
    /**
     * Written by the activity when the deep-link handler reports SUCCESS.
     */
    var loadSucceeded: Boolean = false
    var transition: NavigationTransition? = null

    /**
     * The screen's title, looked up on first access and then reused.
     */
    val lazyDependency = lazy(RegistrationTitleProvider(this))

    /**
     * The given key becomes the description and the generic ERROR key the title; for
     * UNKNOWN_LOAD_ERROR that yields title ERROR.key and description UNKNOWN_LOAD_ERROR.key, then
     * errorHandler resolves both to text.
     */
    fun createLoadError(error: ErrorMessageKey): ErrorMessage {
        val localizableError = LocalizableError(
            descriptionKey = error.key,
            titleKey = ErrorMessageKey.ERROR.key
        )
        return localizableError.formatError(errorHandler)
    }

    fun loadSession(
        url: String?,
        username: String?,
        password: String?,
        transition: NavigationTransition?,
    ) {
        // All three values are required; if any is null, only the error is posted and earlier
        // stored credentials stay unchanged.
        if (url != null && username != null && password != null) {
            val environment = sharedPreferenceStorage.selectedEnvironment

            // The cookie written for the URL depends on whether the selected environment is DEMO.
            if (environment == AppEnvironment.DEMO) {
                CookieManager.getInstance().setCookie(
                    url,
                    "demo_session_id="
                )
            } else {
                CookieManager.getInstance().setCookie(
                    url,
                    "session_id="
                )
            }

            // Assigning value directly requires the main thread, as LiveData setValue does.
            urlEvent.value = url.buildUrl(urlBuilder)
            this.username = username
            this.password = password
            this.transition = transition
        } else {
            errorEvent.value = createLoadError(ErrorMessageKey.UNKNOWN_LOAD_ERROR)
        }
    }
}
