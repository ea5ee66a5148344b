/*
 * Supplies the forgot-password screen title by passing ForgotPasswordKey.TITLE to
 * ForgotPasswordViewModel.resolveErrorMessage on each call.
 */
package forgotpassword

import app.library2.ForgotPasswordKey
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordViewModel

class ForgotPasswordTitleProvider(private val viewModel: ForgotPasswordViewModel) : Function0<String> {
    override fun invoke(): String {
        return ForgotPasswordViewModel.resolveErrorMessage(viewModel, ForgotPasswordKey.TITLE)
    }
}
