/*
 * Handles a submit click on the forgot-password form by sending the trimmed input text as a
 * barcode to the login manager's password reset call, run in the view model's coroutine scope. The
 * loading flag is raised before the call and lowered once it returns, then the result becomes a
 * SUCCESS event, a formatted error message, or nothing for an empty result.
 */
package forgotpassword

import android.view.View
import app.library2.ErrorMessageKey
import app.location3.AppHelpers.getViewModelCoroutineScope as viewModelCoroutineScope
import app.search.LoginTypeProvider
import app.library.Result
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment
import app.library4.Event
import app.errors.formatError
import kotlinx.coroutines.launch
import login.LoginManagerImpl
import login.PasswordResetCoroutine
import network.api.LocalizedErrorMapper

class BarcodeSubmitClickHandler(private val fragment: ForgotPasswordFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val viewModel = fragment.viewModel
        // Surrounding whitespace is stripped, so an entry with a trailing space still matches.
        val barcode = fragment.binding.emailInput.text.toString().trim()

        viewModel.isLoading.value = true
        viewModelCoroutineScope(viewModel).launch {
            // The session must be a LoginManagerImpl and its context a LoginTypeProvider,
            // otherwise these casts throw.
            val loginManager = viewModel.userSession as LoginManagerImpl
            val fallbackMessage = errorMessage(
                ErrorMessageKey.USER_NOT_FOUND_PASSWORD_RESET.key,
                (loginManager.context as LoginTypeProvider).loginType
            )
            // A 404 response means no user matches the barcode
            val result = loginManager.safeAPICallMapped(
                PasswordResetCoroutine(loginManager, barcode),
                LocalizedErrorMapper(mapOf(404 to fallbackMessage), defaultDescriptionKey = ErrorMessageKey.FORGOT_PIN_ERROR.key)
            )
            // Runs before the branch, so the flag is cleared for every outcome, including Empty.
            viewModel.isLoading.value = false

            when(result) {
                is Result.Success -> viewModel.resultState.value = Event(ForgotPasswordStatus.SUCCESS)
                is Result.Error -> viewModel.messageData.value = result.value.formatError(viewModel.repository)
                is Result.Empty -> Unit
            }
        }
    }
}
