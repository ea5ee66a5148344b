/*
 * Builds the remove-card confirmation dialog from four localized strings looked up on the card
 * view model: title, message, confirm label and cancel label.
 */
package app.hilt.fragments

import app.messages.DialogMessage as ConfirmationDialogData
import app.library2.CommonStrings
import app.library2.LibraryCardStrings
import app.library2.SettingsStrings
import com.selsanex.ui.fragments.librarycard.CardViewModel

class RemoveCardDialogData(private val viewModel: CardViewModel) : () -> ConfirmationDialogData? {
    override fun invoke(): ConfirmationDialogData? {
        // The arguments are positional, so their order must match the dialog type's constructor.
        return ConfirmationDialogData(
                viewModel.getString(LibraryCardStrings.REMOVE_CARD_TITLE.key),
                viewModel.getString(LibraryCardStrings.REMOVE_CARD_MESSAGE.key),
                viewModel.getString(CommonStrings.CONFIRM.key),
                viewModel.getString(SettingsStrings.CANCEL.key),
        )
    }
}
