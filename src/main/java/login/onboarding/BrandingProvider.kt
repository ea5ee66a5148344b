/*
 * Returns the branding from the cached info, or null when nothing is cached.
 */
package login.onboarding

import com.selsanex.ui.fragments.onboarding.login.LoginViewModel

class BrandingProvider(private val viewModel: LoginViewModel) : () -> Any? {
    override fun invoke() = viewModel.preferences.getCachedInfo()?.branding
}
