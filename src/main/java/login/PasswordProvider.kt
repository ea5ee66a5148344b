package login

import app.library2.AuthStrings
import app.password.formatWithPasswordType
import com.selsanex.ui.fragments.onboarding.login.LoginViewModel

/**
 * The PIN or password field's label, for the library's login type.
 */
class PasswordProvider(private val viewModel: LoginViewModel) : () -> String {
    /**
     * Unlike the other label providers, this one returns a non-null String. The label is formatted
     * for the library's login type.
     */
    override fun invoke(): String =
        viewModel.repository.formatWithPasswordType(AuthStrings.FORM_INPUT_LABEL_PASSWORD.key, viewModel.settings.loginType)
}
