/*
 * Resolves the unregister success message by its key through the view model's string resolver, for
 * callers expecting a nullable string.
 */
package app.onboarding

import app.library2.UnregisterKey
import com.selsanex.ui.activities.onboarding.OnboardingViewModel

internal class SuccessMessageLookup(private val viewModel: OnboardingViewModel) : () -> String? {
  override fun invoke(): String? {
    return viewModel.stringResolver.getString(UnregisterKey.SUCCESS_MESSAGE.key)
  }
}
