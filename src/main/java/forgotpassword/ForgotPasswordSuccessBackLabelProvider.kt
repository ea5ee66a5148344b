/*
 * Picks the back-button label on the success screen: when the view model's navigation transition
 * is FROM_LIBRARY_CARD it returns the back-to-add-card string, and for any other transition the
 * back-to-login string.
 */
package forgotpassword

import app.library2.AuthStrings
import app.library2.LibraryCardStrings
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessViewModel

class ForgotPasswordSuccessBackLabelProvider(private val viewModel: ForgotPasswordSuccessViewModel) : Function0<String> {
    override fun invoke(): String {
        return if (viewModel.navigationTransition == NavigationTransition.FROM_LIBRARY_CARD) {
            viewModel.stringsDataSource.getString(LibraryCardStrings.BACK_TO_ADD_CARD.key)
        } else {
            viewModel.stringsDataSource.getString(AuthStrings.BACK_TO_LOGIN.key)
        }
    }
}
