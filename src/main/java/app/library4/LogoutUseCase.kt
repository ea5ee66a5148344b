package app.library4

import android.content.Context
import android.content.Intent
import com.selsanex.ui.activities.onboarding.OnboardingActivity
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
     * Logout runs first; card storage is purged only when multiple accounts are disabled,
     * otherwise other accounts' cards are kept.
     */
    suspend fun logout() {
        authRepository.logout()
        withContext(coroutineContext) {

            if (!checkAccountType.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)) {
                accountSwitcher.purge()
            }
        }
    }

    /** Logs out (the card screen's log out). */
    suspend fun execute() = logout()

    /**
     * The settings' log out: asks first, then logs out, runs [onLoggedOut] and returns to the
     * onboarding screen with a new task.
     */
    fun execute(context: Context, onLoggedOut: () -> Unit) {
        showLogoutDialog(context) {
            CoroutineScope(Dispatchers.Main).launch {
                logout()
                onLoggedOut()
                context.startActivity(Intent(context, OnboardingActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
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
