/*
 * Returns the localized messages from the branch list's cached info, or null when nothing is
 * cached.
 */
package s4.checkouthelp

import com.selsanex.ui.fragments.checkout.solvonia.help.CheckoutHelpViewModel

class CheckoutHelpLocalizedMessagesLambda(
    private val viewModel: CheckoutHelpViewModel,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return viewModel.repositoryBranchList.getCachedInfo()?.localizedMessages
    }
}
