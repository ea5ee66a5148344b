/*
 * Supplies the feedback finish title, resolved through getFeedbackText from the view model's
 * strings data source each time it is invoked.
 */
package feedbacksuccess

import app.library2.FeedbackKey
import app.location3.AppHelpers.getFeedbackText
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel

class FinishTitleProvider(private val viewModel: FeedbackInputSuccessViewModel) : Function0<String> {
    override fun invoke(): String {
        return getFeedbackText(viewModel.stringsDataSource, FeedbackKey.FINISH_TITLE)
    }
}
