package login

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.selsanex.ui.fragments.onboarding.login.LoginFragment
import login.onboarding.LoginButtonClick

/**
 * The keyboard's "done" on the PIN field logs in, as the log in button does.
 */
class EditorActionHandler(private val fragment: LoginFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: android.view.KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the keyboard's default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        LoginButtonClick(fragment.binding, fragment).invoke(view)
        // True consumes the action, so the keyboard does not act on it as well.
        return true
    }
}
