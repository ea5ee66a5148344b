package login

import app.library2.AuthStrings
import com.selsanex.ui.fragments.onboarding.login.LoginViewModel

/**
 * "Log in": the screen's title and its button.
 */
class LoginProvider(private val viewModel: LoginViewModel) : () -> String? {
    /**
     * The title and the button share one key, so one string changes both.
     */
    override fun invoke(): String? = viewModel.repository.getString(AuthStrings.LOGIN.key)
}
