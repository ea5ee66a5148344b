/*
 * Decides where the app goes at launch. The constructor logs a root check to crash reporting, pins
 * the environment and library, and starts loading global settings. Each startup-state callback to
 * onStateChanged either shows loading, reports a required update, or calls refresh. refresh runs
 * loadStatus in viewModelScope, which picks MainFlow, OnboardingFlow or an error. _loadState
 * drives the view, and its Content values are copied into navigationEvents. perform handles the
 * error button: it reads the errorState left by refresh and either opens the library website or
 * retries.
 */
package com.selsanex.ui.activities.splash

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.UserSessionManager
import network.api.CardState
import network.api.SiteStatus
import app.library.Result
import com.selsanex.durhamcounty.R
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import androidx.lifecycle.map
import app.library2.CommonStrings
import app.library2.ErrorMessageKey
import storage.CardsStorageImpl
import kotlinx.coroutines.launch
import app.search.AccountFeature
import app.search.FeatureFlagProvider
import app.search.GlobalSettingsProvider
import app.search.StringProvider
import app.search.StringResolver
import app.config.AppEnvironment
import app.navigation.ErrorState
import app.navigation.NavigationFlow2
import app.prefs.AccountPreferences
import app.prefs.EncryptedCredentialStore
import app.prefs.PreviousMultiAccountState as ToggleState
import pb.DeviceSecurity
import app.library4.AppConfig
import app.library4.AppNameHolder as AppInfo
import app.library4.Event
import app.library4.ShimmerState as LoadState
import app.library4.JailbreakStatus as RootCheckMessages
import app.appupdate.AppUpdateState as StartupState
import app.appupdate.AppUpdateStateListener as Tag2
import app.logging.CrashlyticsLogger
import app.text.StringFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val globalSettingsProvider: GlobalSettingsProvider,
    private val userSessionManager: UserSessionManager,
    private val appInfo: AppInfo,
    private val appConfig: AppConfig,
    private val rootCheckMessages: RootCheckMessages,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val sharedPreferenceStorage: AccountPreferences,
    private val featureFlagProvider: FeatureFlagProvider,
    private val credentialStore: EncryptedCredentialStore,
    private val cardsStorage: CardsStorageImpl,
    stringProvider: StringProvider,
) : ViewModel(), Tag2, ClickAction, StringResolver by stringProvider {

    /**
     * Starts as Idle. Every write uses .value, which must happen on the main thread;
     * viewModelScope launches on the main dispatcher, so writes from refresh's coroutine satisfy
     * this.
     */
    private val _loadState = MutableLiveData<LoadState<NavigationFlow2>>(LoadState.Idle)
    /**
     * The identity map only exposes a read-only LiveData; it forwards values only while something
     * observes viewState.
     */
    val viewState: LiveData<LoadState<NavigationFlow2>> = _loadState.map { it }
    /**
     * Has two writers: the _loadState source added in init, and perform, which posts External
     * links. Its source runs only while navigationEvents has an active observer.
     */
    val navigationEvents = MediatorLiveData<Event<NavigationFlow2>>()

    val navigation: LiveData<Event<NavigationFlow2>> = navigationEvents
    /**
     * Written by refresh only when loadStatus fails. perform reads it to choose between opening
     * the website and retrying.
     */
    val errorState = MutableLiveData<ErrorState>()
    /**
     * Evaluated on every read through the StringResolver delegation to stringProvider.
     */
    val loadingDescription: String? get() = loadingAccessibilityLabel

    init {
        // The result is only logged; startup continues the same way on rooted devices.
        if (isRooted()) {
            crashlyticsLogger.log(rootCheckMessages.state)
        }

        // Only Content states become navigation events; Idle, EmptyViewState and Error are ignored
        // here.
        navigationEvents.addSource(_loadState)
        { loadState ->
            if (loadState is LoadState.Content) {
                navigationEvents.value = Event(loadState.result)
            }
        }

        // Builds for a single library (not the universal app) pin the environment and library
        if ("durhamcounty" != "universal") {
            // These preferences are written before loadSettings is called on the next line.
            sharedPreferenceStorage.selectedEnvironment = AppEnvironment.PROD
            sharedPreferenceStorage.selectedLibraryIdentifier = "durhamcounty"
        }
        globalSettingsProvider.loadSettings()
    }

    /**
     * Checks if device has root indicators (test keys, su binary, or root APKs).
     */
    private fun isRooted(): Boolean {
        // The || chain stops at the first true check, so the file probes run only when the first
        // two checks are false. The su process is spawned last.
        return DeviceSecurity.isCompromised()
                || (Build.TAGS != null && Build.TAGS.contains("test-keys"))
                || (listOf(
                    "/system/app/Superuser.apk",
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su",
                    "/su/bin/su"
                ).any { File(it).exists() })
                || isSuBinaryAvailable()
    }

    /**
     * Runs `which su`. Any output line counts as found. Any Throwable, such as a missing which
     * binary, gives false.
     */
    private fun isSuBinaryAvailable(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            // Only the first line is read. Empty output makes readLine return null, which gives
            // false.
            reader.readLine() != null
        } catch (_: Throwable) {
            false
        } finally {
            // process is still null if exec threw, so destroy runs only on a started process,
            // including after a read failure.
            process?.destroy()
        }
    }

    private suspend fun loadStatus(): Result<NavigationFlow2, ErrorState> {
        // A non-null status from reset() decides the error. Only when reset() returns null does
        // the run block consult the cached library info.
        val errorState = appConfig.reset()?.let {
            when (it) {
                is SiteStatus.SiteDisabled -> {
                    ErrorState.AppDisabled(
                        it.metadata.fullName,
                        websiteLink = it.metadata.homeLink
                    )
                }

                is SiteStatus.GenericError -> {
                    ErrorState.GenericError(it.value)
                }
            }
        } ?: run {
            val libInfo = appConfig.getCachedInfo()

            // A missing cache counts as no error; only a cached library with apps turned off
            // blocks startup.
            if (libInfo != null && !libInfo.isAppsEnabled) {
                ErrorState.AppDisabled(
                    libInfo.fullName,
                    websiteLink = libInfo.homeLink
                )
            } else {
                null
            }
        }

        // Returning here skips the multi-account check and the session refresh entirely.
        if (errorState != null) {
            return Result.Error(errorState)
        }

        checkForMultiAccountState()

        val cardState = userSessionManager.refreshSession()

        // Only Success counts as logged in; Error and any other state lead to onboarding.
        val isLoggedIn = cardState is CardState.Success

        if (cardState is CardState.Error) {
            // A null technicalMessage logs nothing. Non-null messages are tagged Action=automated.
            cardState.value.technicalMessage?.let {
                crashlyticsLogger.logWithKeys(
                    it,
                    mapOf("Action" to "automated")
                )
            }
        }

        val nextStep = if (isLoggedIn) {
            NavigationFlow2.MainFlow
        } else {
            NavigationFlow2.OnboardingFlow
        }

        return Result.Success(nextStep)
    }

    /**
     * Tracks the multiple accounts flag across launches. If the flag was turned off since the last
     * launch and more than one card is stored, the stored accounts are reset.
     */
    private suspend fun checkForMultiAccountState() {
        // Example: flag on records ENABLED and returns. Flag off with a previous state other than
        // ENABLED returns without changes. Only flag off after a recorded ENABLED falls through.
        if (featureFlagProvider.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS) ||
            sharedPreferenceStorage.previousMultiAccountState != ToggleState.ENABLED
        ) {
            if (featureFlagProvider.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)) {
                sharedPreferenceStorage.previousMultiAccountState = ToggleState.ENABLED
            }
            return
        }

        // One stored card or none is kept; two or more trigger clearAction.
        if (cardsStorage.getAllCards().size > 1) {
            credentialStore.clearAction()
        }

        // Recording DISABLED makes the clearing above run once per on-to-off change of the flag,
        // not on every launch.
        sharedPreferenceStorage.previousMultiAccountState = ToggleState.DISABLED
    }

    private fun refresh() {
        // Set synchronously so the view shows loading before the coroutine suspends in loadStatus.
        _loadState.value = LoadState.EmptyViewState

        viewModelScope.launch {
            when (val status = loadStatus()) {
                is Result.Success -> {
                    _loadState.value = LoadState.Content(status.value)
                }

                is Result.Error -> {
                    // Set before the Error state below, so perform already sees this error when
                    // the error button appears.
                    errorState.value = status.value

                    val title: String?
                    val description: String
                    val errorIcon: Int
                    val actionDescription: String

                    when (val errorState = status.value) {
                        is ErrorState.AppDisabled -> {
                            description = getString(ErrorMessageKey.APP_DISABLED_MESSAGE.key)

                            errorIcon = R.drawable.ic_hand_wave
                            actionDescription = getString(CommonStrings.VISIT_WEBSITE.key)

                            val formatKey = ErrorMessageKey.APP_DISABLED_TITLE.key
                            // A null libraryName becomes an empty string in the title.
                            val formatInfo = mapOf(
                                "libraryName" to (errorState.libraryName
                                    ?: "")
                            )

                            title = StringFormatter.format(this@SplashViewModel, formatKey, formatInfo)
                        }

                        is ErrorState.GenericError -> {
                            errorIcon = R.drawable.ic_error_alert
                            // The view model itself is passed as the StringResolver for
                            // localisation.
                            description = errorState.value.localizeDescription(this@SplashViewModel)
                            title = null
                            actionDescription = getString(ErrorMessageKey.REFRESH_BUTTON.key)
                        }
                    }

                    _loadState.value =
                        LoadState.Error(description, errorIcon, title, actionDescription)
                }

                // Empty leaves _loadState at EmptyViewState.
                Result.Empty -> {}
            }
        }
    }

    override fun perform() {
        // An AppDisabled error without a websiteLink does nothing; any other value, including
        // null, retries.
        when (val errorState = errorState.value) {
            is ErrorState.AppDisabled -> {
                errorState.websiteLink?.let {
                    navigationEvents.value = Event(
                        NavigationFlow2.External(it)
                    )
                }
            }

            else -> {
                // No error state or a generic error: refresh and try again
                refresh()
            }
        }
    }

    // Maps startup state changes to the loading state; failure code 3 asks for an app update.
    override fun onStateChanged(state: StartupState) {
        // Checking only shows loading. Completed, Retry and every failure code other than 3 run
        // refresh; any other state is ignored.
        if (state == StartupState.Checking) {
            _loadState.value = LoadState.EmptyViewState
        } else if (state == StartupState.Completed || state == StartupState.Retry) {
            refresh()
        } else if (state is StartupState.Failed) {
            if (state.code == 3) {
                var description = StringFormatter.format(
                    this@SplashViewModel,
                    ErrorMessageKey.APP_UPDATE_REQUIRED.key,
                    mapOf("appName" to appInfo.appName)
                )

                // No refresh follows, so startup stops on this error until another state change
                // arrives.
                _loadState.value = LoadState.Error(
                    description, R.drawable.ic_error_alert,
                )
            } else {
                refresh()
            }
        }
    }
}
