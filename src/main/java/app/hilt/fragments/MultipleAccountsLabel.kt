/*
 * Reports whether the MULTIPLE_ACCOUNTS feature is enabled, as the view model's featureChecker
 * says. It returns a Boolean, not text.
 */
package app.hilt.fragments

import app.search.AccountFeature
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

class MultipleAccountsLabel(private val viewModel: LibraryCardViewModel) : () -> Boolean {
    override fun invoke(): Boolean =
        viewModel.featureChecker.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)
}
