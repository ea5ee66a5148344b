/*
 * Function object taking Unit, so it can be handed a success event's payload, that navigates the
 * fragment to the feedback success destination through AppHelpers.navigateOnce.
 */
package app.feedback2

import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment

import app.location3.AppHelpers
import androidx.navigation.ActionOnlyNavDirections as NavigationAction

/**
 * Navigates the given [FeedbackInputFragment] to the feedback success screen.
 */
class NavigateToSuccess(private val fragment: FeedbackInputFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        AppHelpers.navigateOnce(fragment, NavigationAction(R.id.to_feedbackInputSuccess))
    }
}
