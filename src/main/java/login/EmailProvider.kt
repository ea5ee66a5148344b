package login

import android.text.InputType
import com.selsanex.ui.fragments.onboarding.login.LoginViewModel

/**
 * The card number field's keyboard: a card number, a username or an e-mail address may be typed.
 */
class EmailProvider(@Suppress("unused") private val viewModel: LoginViewModel) : () -> Int {
    /**
     * The e-mail variation still accepts any text, so card numbers and usernames can be typed too.
     */
    override fun invoke(): Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
}
