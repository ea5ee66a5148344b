package app.feedback2

import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel

import app.location3.AppHelpers
import app.library2.FeedbackKey

/**
 * Comment field's hint text: the suggestion hint for purchase suggestions, the comment hint otherwise.
 *
 * @param model The view model for the feedback input.
 */
class CommentHintProvider(private val model: FeedbackInputViewModel) : () -> String {
    /**
     * Only the exact feedback type "suggest_for_purchase" gets the suggestion hint. Any other
     * value, null included, falls back to the comment hint.
     */
    override fun invoke(): String =
        if (model.feedbackType == "suggest_for_purchase") {
            AppHelpers.getFeedbackText(model.stringsDataSource, FeedbackKey.SUGGESTION_HINT)
        } else {
            AppHelpers.getFeedbackText(model.stringsDataSource, FeedbackKey.COMMENT_HINT)
        }
}
