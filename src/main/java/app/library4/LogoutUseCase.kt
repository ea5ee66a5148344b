package app.library4

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.library2.SettingsStrings
import app.search.AccountFeature
import app.search.FeatureFlagProvider
import app.search.StringProvider
import app.search.StringResolver
import app.session.UserSessionManager
import app.messages.DialogMessage
import app.text.StringFormatter
import app.ui.showInputDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import storage.CardsStorageImpl
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    stringProvider: StringProvider,
    private val authRepository: UserSessionManager,
    private val accountSwitcher: CardsStorageImpl,
    private val checkAccountType: FeatureFlagProvider
) {
    private val sessionManager: StringResolver = stringProvider
    private val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    /**
     * Logout runs first; card storage is purged only when multiple accounts were disabled for the
     * user logging out (logout clears the roles the check reads), otherwise other accounts' cards are kept.
     */
    suspend fun logout() {
        val multipleAccounts = checkAccountType.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)
        authRepository.logout()
        withContext(coroutineContext) {

            if (!multipleAccounts) {
                accountSwitcher.purge()
            }
        }
    }

    /** Logs out (the card screen's log out). */
    suspend fun execute() = logout()

    /**
     * The settings' log out: asks first, then logs out and runs [onLoggedOut] (the logged-out
     * state takes MainActivity to onboarding).
     */
    fun execute(context: Context, onLoggedOut: () -> Unit) {
        showLogoutDialog(context) {
            CoroutineScope(Dispatchers.Main).launch {
                logout()
                onLoggedOut()
            }
        }
    }

    /**
     * Built once on first show and reused, so later string changes are not picked up.
     */
    private val dialogContent = lazy {
        val title = sessionManager.getString(SettingsStrings.PROFILE_LOGOUT.key)
        // libraryName in the prompt is filled from sessionManager.fullName.
        val prompt = StringFormatter.format(sessionManager, SettingsStrings.LOGOUT_PROMPT.key, mapOf(
            "libraryName" to sessionManager.fullName)
        )
        // Same key as the title, so the confirm button repeats the heading.
        val confirmButton = sessionManager.getString(SettingsStrings.PROFILE_LOGOUT.key)
        val cancelButton = sessionManager.getString(SettingsStrings.CANCEL.key)
        return@lazy DialogMessage(title, prompt, confirmButton, cancelButton)
    }

    fun showLogoutDialog(context: Context, onLogout: () -> Unit) {
        showInputDialog(
            context,
            message = dialogContent.value,
            inputValidatorCallback = null,
            positiveActionCallback = { onLogout() },
            negativeCallback = { }
        )
    }
}
