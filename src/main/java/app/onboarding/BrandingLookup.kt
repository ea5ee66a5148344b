/*
 * Returns the branding from the view model's cached library information, or null when nothing is
 * cached.
 */
package app.onboarding

import app.library.Branding
import com.selsanex.ui.activities.onboarding.OnboardingViewModel

internal class BrandingLookup(private val viewModel: OnboardingViewModel) : () -> Branding? {
  override fun invoke(): Branding? {
    return viewModel.libraryInformationProvider.getCachedInfo()?.branding
  }
}
