package app.feedback2

import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel

import app.location3.AppHelpers
import app.library2.FeedbackKey

/**
 * Submit button's label.
 *
 * @param model The view model for the feedback input.
 */
class SubmitButtonTextProvider(private val model: FeedbackInputViewModel) : () -> String {
    /**
     * Looks the label up again on every call instead of caching it.
     */
    override fun invoke(): String = AppHelpers.getFeedbackText(model.stringsDataSource, FeedbackKey.SUBMIT_BUTTON)
}
