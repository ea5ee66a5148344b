package login

import android.text.InputType
import app.search.LoginType
import com.selsanex.ui.fragments.onboarding.login.LoginViewModel

/**
 * The PIN field's keyboard: digits for a library that requires numeric PINs.
 */
class PinProvider(private val viewModel: LoginViewModel) : () -> Int {
    /**
     * Only LoginType.PIN gets the number pad. Both branches mask what is typed.
     */
    override fun invoke(): Int = if (viewModel.settings.loginType == LoginType.PIN) {
        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    } else {
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
