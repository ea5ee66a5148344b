/*
 * Callback that writes the given string into the login form's password input field.
 */
package login.onboarding

import com.selsanex.ui.fragments.onboarding.login.LoginFragment

class UsernameSetter(
    private val fragment: LoginFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.passwordInput.setText(p1)
    }
}
