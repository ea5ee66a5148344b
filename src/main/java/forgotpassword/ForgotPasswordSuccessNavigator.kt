/*
 * Reacts to a forgot-password status: on SUCCESS it navigates through navigateOnce to the success
 * screen, passing along the from transition this fragment itself received.
 */
package forgotpassword

import app.location3.AppHelpers.navigateOnce
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment

class ForgotPasswordSuccessNavigator(private val fragment: ForgotPasswordFragment) : Function1<ForgotPasswordStatus, Unit> {
    override fun invoke(status: ForgotPasswordStatus) {
        when (status) {
            ForgotPasswordStatus.SUCCESS -> {
                navigateOnce(fragment, ToForgotPasswordSuccessAction(fragment.args.from))
            }
        }
    }
}
