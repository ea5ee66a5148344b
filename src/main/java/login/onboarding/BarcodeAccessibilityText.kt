/*
 * Supplies the barcode accessibility text as a no-argument function. Each call reads it from the
 * login view model's repository, so later changes to that string are picked up.
 */
package login.onboarding

import app.library2.BarcodeStrings
import com.selsanex.ui.fragments.onboarding.login.LoginViewModel

class BarcodeAccessibilityText(
    private val viewModel: LoginViewModel
) : () -> String {
    override fun invoke(): String {
        val repository = viewModel.repository
        val key = BarcodeStrings.BARCODE_ACCESSIBILITY_TEXT.key
        return repository.getString(key)
    }
}
