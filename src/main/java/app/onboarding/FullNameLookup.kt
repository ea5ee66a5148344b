/*
 * Returns the view model's resolved full name, declared non-null though its function type allows
 * null.
 */
package app.onboarding

import com.selsanex.ui.activities.onboarding.OnboardingViewModel

internal class FullNameLookup(private val viewModel: OnboardingViewModel) : () -> String? {
  override fun invoke(): String {
    return viewModel.stringResolver.fullName
  }
}
