/*
 * Produces the forgot-password label by formatting the FORGOT_PASSWORD string with the current
 * login type through formatWithPasswordType.
 */
package login.onboarding

import app.library2.AuthStrings
import app.password.formatWithPasswordType
import app.search.LoginTypeProvider
import com.selsanex.ui.fragments.onboarding.login.LoginViewModel

class ForgotPasswordText(
    private val viewModel: LoginViewModel
) : () -> String {
    override fun invoke(): String {
        val resolver = viewModel.repository
        val forgotPassword = AuthStrings.FORGOT_PASSWORD
        // The settings object must implement LoginTypeProvider; otherwise this cast throws
        // ClassCastException on every call.
        val loginTypeProvider = viewModel.settings as LoginTypeProvider
        return resolver.formatWithPasswordType(forgotPassword.key, loginTypeProvider.loginType)
    }
}
