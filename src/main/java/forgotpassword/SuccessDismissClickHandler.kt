/*
 * Click handler that ignores the clicked view and forwards to the success fragment's
 * onDismissClick.
 */
package forgotpassword

import android.view.View
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment

class SuccessDismissClickHandler(private val fragment: ForgotPasswordSuccessFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.onDismissClick()
    }
}
