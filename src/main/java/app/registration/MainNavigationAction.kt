/*
 * Started with Unit, it opens MainActivity, then finishAffinity closes this activity and those
 * below it with its affinity, so Back cannot return to registration.
 */
package app.registration

import android.content.Intent
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.registration.RegistrationActivity

class MainNavigationAction(val activity: RegistrationActivity) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finishAffinity()
    }
}
