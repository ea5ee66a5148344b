/*
 * Full-screen dialog whose back press pops the fragment's navigation back stack to the settings
 * destination, keeping settings on the stack, instead of running the dialog's default cancel
 * behaviour.
 */
package feedbacksuccess

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment

class SettingsBackDialog(private val fragment: FeedbackInputSuccessFragment, activity: FragmentActivity): Dialog(activity, R.style.AppTheme_Dialog_FullScreen) {
    override fun onBackPressed() {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.settingsFragment, false)
    }
}
