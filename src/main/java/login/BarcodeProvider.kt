package login

import app.library2.AuthStrings
import com.selsanex.ui.fragments.onboarding.login.LoginViewModel

/**
 * The card number (or username) field's label.
 */
class BarcodeProvider(private val viewModel: LoginViewModel) : () -> String? {
    /**
     * Looked up on every call; nothing is cached here.
     */
    override fun invoke(): String? = viewModel.repository.getString(AuthStrings.FORM_INPUT_LABEL_USERNAME.key)
}
