/*
 * Supplies the profile feedback text as a no-argument function, read from the view model's
 * repository on each call.
 */
package feedback.list

import app.library2.SettingsStrings
import com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel

class ProfileFeedbackProvider(
    private val model: FeedbackListViewModel
) : () -> String {
    override fun invoke(): String {
        return model.repository.getString(SettingsStrings.PROFILE_FEEDBACK.key)
    }
}
