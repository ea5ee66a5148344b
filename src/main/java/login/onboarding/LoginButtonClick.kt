/*
 * Handles the login button: it reads the trimmed password and email from the form, marks the view
 * model as loading and starts performLogin in the view model's coroutine scope.
 */
package login.onboarding

import android.view.View
import app.location3.AppHelpers
import app.databinding.LoginBinding
import com.selsanex.ui.fragments.onboarding.login.LoginFragment
import kotlinx.coroutines.launch

class LoginButtonClick(
    private val binding: LoginBinding,
    private val fragment: LoginFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // len holds the trimmed password text and is passed to performLogin ahead of the email.
        val len = binding.passwordInput.text?.trim().toString()
        val email = binding.emailInput.text?.trim().toString()
        val model = fragment.viewModel
        val from = fragment.args.from
        // The flag is set before launching so it is already true while performLogin runs; this
        // handler never clears it.
        model.isLoading.value = true
        val coroutineScope = AppHelpers.getViewModelCoroutineScope(model)
        coroutineScope.launch(block = {
            performLogin(model, len, email, from)
        })
    }
}
