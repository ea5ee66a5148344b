/*
 * Supplies the success screen's instructions text by passing
 * ForgotPasswordKey.SUCCESS_MESSAGE_INSTRUCTIONS to ForgotPasswordSuccessViewModel.resolveText
 * each time it is called.
 */
package forgotpassword

import app.library2.ForgotPasswordKey
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessViewModel

class ForgotPasswordSuccessInstructionsProvider(private val viewModel: ForgotPasswordSuccessViewModel) : Function0<String> {
    override fun invoke(): String {
        return ForgotPasswordSuccessViewModel.resolveText(viewModel, ForgotPasswordKey.SUCCESS_MESSAGE_INSTRUCTIONS)
    }
}
