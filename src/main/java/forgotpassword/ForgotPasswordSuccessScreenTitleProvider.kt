/*
 * Supplies the success screen title by passing ForgotPasswordKey.TITLE to
 * ForgotPasswordSuccessViewModel.resolveText each time it is called.
 */
package forgotpassword

import app.library2.ForgotPasswordKey
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessViewModel

class ForgotPasswordSuccessScreenTitleProvider(private val viewModel: ForgotPasswordSuccessViewModel) : Function0<String> {
    override fun invoke(): String {
        return ForgotPasswordSuccessViewModel.resolveText(viewModel, ForgotPasswordKey.TITLE)
    }
}
