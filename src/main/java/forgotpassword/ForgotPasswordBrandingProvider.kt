/*
 * Returns the branding from the preferences' cached library information, or null when nothing is
 * cached.
 */
package forgotpassword

import app.library.Branding
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordViewModel

class ForgotPasswordBrandingProvider(private val viewModel: ForgotPasswordViewModel) : Function0<Branding?> {
    override fun invoke(): Branding? {
        return viewModel.preferences.getCachedInfo()?.branding
    }
}
