package com.selsanex.ui.activities.registration

import app.qualeza.ObjectAdapter
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsanex.network.apicalls.login.NavigationTransition
import dagger.hilt.android.lifecycle.HiltViewModel
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.config.AppEnvironment
import errors.ErrorMessage
import events.Event
import formatting.formatError
import app.library2.ErrorMessageKey
import app.library2.LocalizableError
import app.library2.SharedPreferencesLocaleProvider
import app.prefs.AccountPreferences
import app.prefs.EncryptedCredentialStore
import app.session.UserSessionManager
import app.search.StringResolver
import urls.buildUrl
import javax.inject.Inject

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    val dispatchers: ObjectAdapter,
    private val errorHandler: StringResolver,
    val userSessionManager: UserSessionManager,
    private val urlBuilder: SharedPreferencesLocaleProvider,
    private val configRepository: EncryptedCredentialStore,
    private val sharedPreferenceStorage: AccountPreferences,
    private val dismissHandler: DismissMessageProviderImpl,
) : ViewModel(), DismissMessageProvider by dismissHandler {

    private val errorEvent = MutableLiveData<ErrorMessage>()
    /**
     * This is declared as var, so reassigning it after onCreate has attached its observer would
     * leave that observer on the old source.
     */
    var errorState: LiveData<ErrorMessage> = errorEvent

    private val isLoading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = isLoading

    private val navigationEvent = MutableLiveData<Event<Unit>>()
    val navigationState: LiveData<Event<Unit>> = navigationEvent

    private val urlEvent = MutableLiveData<String>()
    val urlState: LiveData<String> = urlEvent

    // Login metadata
    var username: String? = null
    var password: String? = null
    var loadSucceeded: Boolean = false
    var transition: NavigationTransition? = null

    /**
     * The generic error message is built on first access and then reused.
     */
    val lazyDependency = lazy {
        createLoadError(ErrorMessageKey.ERROR)
    }

    fun createLoadError(error: ErrorMessageKey): ErrorMessage {
        // The generic ERROR key is passed as the default, so a key with no localized text falls
        // back to the generic message.
        val localizableError = LocalizableError(
            key = error.key,
            default = ErrorMessageKey.ERROR.key
        )
        return localizableError.formatError(errorHandler)
    }

    fun loadSession(
        url: String?,
        username: String?,
        password: String?,
        transition: NavigationTransition?,
    ) {
        // All three values must be present. If any one is null, nothing is stored and only an
        // error is emitted.
        if (url != null && username != null && password != null) {
            val environment = sharedPreferenceStorage.getSelectedEnvironment()

            // Only the cookie name depends on the selected environment. Either cookie is set for
            // the registration url before that url is published for loading.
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

            // The url is built with the locale provider before it is published, so the page loads
            // the localized address rather than the raw extra.
            urlEvent.j(url.buildUrl(urlBuilder))
            // These credentials stay in memory so that handle can log in after the page reports
            // success.
            this.username = username
            this.password = password
            this.transition = transition
        } else {
            errorEvent.j(createLoadError(ErrorMessageKey.UNKNOWN_LOAD_ERROR))
        }
    }
}
