/*
 * Handles the learn-more tap. It clears the fragment's loading flag and acts only when a
 * learn-more URL is present. If the open-internally flag is exactly true, it navigates once to the
 * in-app web view; if the flag is false or null, the URL opens through the activity.
 */
package app.syreno

import android.view.View
import app.location3.AppHelpers
import app.library2.CommonStrings
import app.ui.openUrl
import com.selsanex.ui.fragments.onboarding.syreno.SyreNoFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * A lambda class that represents the action that should be taken when `LearnMore` is clicked.
 *
 * @property fragment the [SyreNoFragment]
 */
class LearnMoreClick(private val fragment: SyreNoFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.loading = false

        fragment.viewModel.learnMoreUrl.value?.let { url ->
            if (fragment.viewModel.shouldOpenLearnMoreInternally.value == true) {
                // The in-app route passes no URL. The web view gets the LEARN_MORE flow and title
                // key instead, and can be dismissed.
                val action = ToWebViewAction(
                    values = null,
                    link = NavigationFlow.LEARN_MORE,
                    titleKey = CommonStrings.LEARN_MORE.key,
                    isDismissAvailable = true
                )
                AppHelpers.navigateOnce(fragment, action)
            } else {
                fragment.requireActivity().openUrl(url)
            }
        }
    }
}
