/*
 * Returns the registration title by looking up the TITLE key through the view model's errorHandler
 * on every call.
 */
package app.registration

import app.library2.RegistrationStrings
import com.selsanex.ui.activities.registration.RegistrationViewModel

class RegistrationTitleProvider(val viewModel: RegistrationViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.errorHandler.getString(RegistrationStrings.TITLE.key)
    }
}
