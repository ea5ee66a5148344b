/*
 * Supplies the barcode input label, resolved on each call by passing
 * ForgotPasswordKey.FORM_INPUT_LABEL_BARCODE to ForgotPasswordViewModel.resolveErrorMessage.
 */
package forgotpassword

import app.library2.ForgotPasswordKey
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordViewModel

class ForgotPasswordBarcodeLabelProvider(private val viewModel: ForgotPasswordViewModel) : Function0<String> {
    override fun invoke(): String {
        return ForgotPasswordViewModel.resolveErrorMessage(viewModel, ForgotPasswordKey.FORM_INPUT_LABEL_BARCODE)
    }
}
