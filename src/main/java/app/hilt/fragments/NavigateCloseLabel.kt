/*
 * Supplies the navigate-close label, resolved by its common string key through the view model's
 * delegate.
 */
package app.hilt.fragments

import app.library2.CommonStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class NavigateCloseLabel(private val viewModel: CardViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.delegate.getString(CommonStrings.NAVIGATE_CLOSE.key)
}
