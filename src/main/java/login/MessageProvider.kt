package login

import app.library2.AuthStrings
import com.selsanex.ui.fragments.onboarding.login.LoginViewModel

/**
 * "Don't have a library card?", the link to the no-card screen.
 */
class MessageProvider(private val viewModel: LoginViewModel) : () -> String? {
    /**
     * Looked up on every call; nothing is cached here.
     */
    override fun invoke(): String? = viewModel.repository.getString(AuthStrings.NO_LIBRARY_CARD.key)
}
