/*
 * Click handler that hides the soft keyboard, passing the binding's main layout view to the host
 * activity's hideKeyboard helper.
 */
package login.onboarding

import android.view.View
import app.databinding.LoginBinding
import app.ui.hideKeyboard
import com.selsanex.ui.fragments.onboarding.login.LoginFragment

class HideKeyboardClick(
    private val binding: LoginBinding,
    private val fragment: LoginFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        fragment.requireActivity().hideKeyboard(binding.mainLayout)
    }
}
