/*
 * Click handler that opens the forgot-password screen. It forwards the login screen's own from
 * argument, so the origin carries through the flow.
 */
package login.onboarding

import android.view.View
import app.location3.AppHelpers
import com.selsanex.ui.fragments.onboarding.login.LoginFragment

class ForgotPasswordClick(private val fragment: LoginFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        val from = fragment.args.from
        AppHelpers.navigateOnce(
            fragment,
            ToForgotPasswordFragment(from)
        )
    }
}
