/*
 * Supplies the card page title, using the plural title string when the multiple-accounts feature
 * is enabled and the singular one otherwise.
 */
package app.hilt.fragments

import app.library2.LibraryCardStrings
import app.search.AccountFeature
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

class CardTitleText(private val viewModel: LibraryCardViewModel) : () -> String? {
    override fun invoke(): String? {
        return if (viewModel.featureChecker.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS))
            viewModel.delegate.getString(LibraryCardStrings.CARD_TITLE_PLURAL.key) else
            viewModel.delegate.getString(LibraryCardStrings.CARD_TITLE.key)
    }
}
