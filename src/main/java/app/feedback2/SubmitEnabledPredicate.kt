package app.feedback2

import app.location3.AppHelpers

/**
 * True once both a feeling is picked and the comment has text.
 */
object SubmitEnabledPredicate : (FeedbackFeelingOption?, String) -> Boolean {
    /**
     * The Submit button stays disabled until a feeling is picked and the comment is not blank.
     */
    override fun invoke(option: FeedbackFeelingOption?, comment: String) = option != null && AppHelpers.isNonBlank(comment)
}
