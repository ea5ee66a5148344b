/*
 * Returns the branding of the current library information value, or null while that value is not
 * set.
 */
package forgotpassword

import app.library.Branding
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessViewModel

class ForgotPasswordSuccessBrandingProvider(private val viewModel: ForgotPasswordSuccessViewModel) : Function0<Branding?> {
    override fun invoke(): Branding? {
        return viewModel.libraryInformationSource.value?.branding
    }
}
