/*
 * Click handler that navigates to the syreNo destination through an action with no arguments.
 */
package login.onboarding

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.location3.AppHelpers
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.onboarding.login.LoginFragment

class SyreNoClick(private val fragment: LoginFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        AppHelpers.navigateOnce(fragment, ActionOnlyNavDirections(R.id.to_syreNoFragment))
    }
}
