/*
 * Full-screen dialog for the checkout fragment whose back press chooses between leaving at once
 * and asking first. With no items checked out it pops straight to the navigation start
 * destination. Otherwise it shows a confirmation whose title, count-dependent message and button
 * labels all come from the fragment's view model strings.
 */
package app.checkout

import android.app.Dialog
import android.content.Context
import app.library2.CheckoutStrings
import app.library2.SettingsStrings
import app.location3.AppHelpers.popToStartDestination
import app.search.PluralCategory
import app.strings.getPluralString
import app.messages.DialogMessage as DialogContent
import app.ui.showInputDialog
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.checkout.CheckoutFragment

class CheckoutLeaveDialog(
    private val fragment: CheckoutFragment,
    context: Context
) : Dialog(context, R.style.AppTheme_Dialog_FullScreen) {

    override fun onBackPressed() {
        // The count is read at press time, so items checked out while this dialog is open are
        // included.
        if (fragment.viewModel.getCheckedOutCount() > 0) {
            showInputDialog(
                fragment.requireContext(),
                DialogContent(
                    title = fragment.viewModel.run {
                        getString(CheckoutStrings.CHECKOUT_LEAVE_TITLE.key)
                    },
                    text = fragment.viewModel.run {
                        // The message is the count-pluralized primary line and the secondary line,
                        // separated by a blank line; the map offers ONE and OTHER keys for
                        // getPluralString to choose between by count, and the nonBreakingSpace
                        // value fills that placeholder.
                        listOf(
                            getPluralString(
                                mapOf(
                                    PluralCategory.ONE to CheckoutStrings.CHECKOUT_LEAVE_MESSAGE_PRIMARY_ONE.key,
                                    PluralCategory.OTHER to CheckoutStrings.CHECKOUT_LEAVE_MESSAGE_PRIMARY_MANY.key
                                ),
                                getCheckedOutCount(),
                                mapOf("nonBreakingSpace" to " \u00a0 ")
                            ),
                            getString(CheckoutStrings.CHECKOUT_LEAVE_MESSAGE_SECONDARY.key)
                        ).joinToString(separator = "\n\n")
                    },
                    positiveText = fragment.viewModel.run {
                        getString(CheckoutStrings.CHECKOUT_FINISH_TEXT.key)
                    },
                    negativeText = fragment.viewModel.run {
                        getString(SettingsStrings.CANCEL.key)
                    }
                ),
                null,
                positiveActionCallback = BackClickHandler(fragment),
                negativeCallback = DismissDialogAction
            )
        } else {
            popToStartDestination(fragment)
        }
    }
}
