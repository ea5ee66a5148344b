/*
 * Builds the confirmation dialog model from localized strings. The title, message and confirm
 * label come from unregister keys, and the cancel label comes from a shared settings key.
 */
package app.fragments

import app.messages.DialogMessage as ConfirmationDialogModel
import app.library2.SettingsStrings
import app.library2.UnregisterKey
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogProvider(private val model: UnregisterAccountViewModel) : Lambda<ConfirmationDialogModel>(
    0
),
    () -> ConfirmationDialogModel {
    override fun invoke(): ConfirmationDialogModel {
        // All four strings are looked up on every invocation; nothing is cached here, so each call
        // builds a new model.
        val title = model.getString(UnregisterKey.CONFIRMATION_TITLE.key)
        val message = model.getString(UnregisterKey.CONFIRMATION_MESSAGE.key)
        val yesAction = model.getString(UnregisterKey.CONFIRM_BUTTON.key)
        val noAction = model.getString(SettingsStrings.CANCEL.key)
        return ConfirmationDialogModel(
            title, message, yesAction, noAction, ""
        )
    }
}
