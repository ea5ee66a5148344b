/*
 * Click handler that ignores the clicked view and pops the fragment's back stack to the settings
 * destination, leaving settings itself on the stack.
 */
package feedbacksuccess

import android.view.View
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment

class SettingsButtonClickHandler(private val fragment: FeedbackInputSuccessFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.settingsFragment, false)
    }
}
