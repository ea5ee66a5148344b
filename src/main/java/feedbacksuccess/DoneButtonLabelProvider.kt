/*
 * Supplies the done button label by looking up the CommonStrings.DONE key in the view model's
 * strings data source on each call.
 */
package feedbacksuccess

import app.library2.CommonStrings
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel

class DoneButtonLabelProvider(private val viewModel: FeedbackInputSuccessViewModel) : Function0<String> {
    override fun invoke(): String {
        return viewModel.stringsDataSource.getString(CommonStrings.DONE.key)
    }
}
