package app.library4

import android.content.Context
import a9.v_2
import app.library2.SettingsStrings
import app.search.AccountFeature
import app.search.FeatureFlagProvider
import app.search.StringProvider
import app.search.StringResolver
import app.session.UserSessionManager
import app.ui.DialogContent
import app.ui.DialogUtils
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import app.coroutine.j0_2
import storage.CardsStorageImpl
import xe.x_2
import kotlin.coroutines.CoroutineContext

class LogoutUseCase(
    stringProvider: StringProvider,
    private val authRepository: UserSessionManager,
    private val accountSwitcher: CardsStorageImpl,
    private val checkAccountType: FeatureFlagProvider
) {
    private val sessionManager: StringResolver = stringProvider
    private val coroutineContext: CoroutineContext = j0_2.b + SupervisorJob()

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

    /**
     * Built once on first show and reused, so later string changes are not picked up.
     */
    private val dialogContent = lazy {
        val title = sessionManager.getString(SettingsStrings.PROFILE_LOGOUT.key)
        // libraryName in the prompt is filled from sessionManager.fullName.
        val prompt = v_2.y(sessionManager, SettingsStrings.LOGOUT_PROMPT.key, x_2.I(
            "libraryName" to sessionManager.fullName)
        )
        // Same key as the title, so the confirm button repeats the heading.
        val confirmButton = sessionManager.getString(SettingsStrings.PROFILE_LOGOUT.key)
        val cancelButton = sessionManager.getString(SettingsStrings.CANCEL.key)
        return@lazy DialogContent(title, prompt, confirmButton, cancelButton)
    }

    fun showLogoutDialog(context: Context, onLogout: () -> Unit) {
        DialogUtils.showInputDialog(
            context,
            content = dialogContent.value,
            onCommitButton = { onLogout() },
            onCancelButton = { }
        )
    }
}
