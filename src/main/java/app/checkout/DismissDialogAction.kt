/*
 * A single shared function object that dismisses whatever dialog it is called with.
 */
package app.checkout

import com.afollestad.materialdialogs.MaterialDialog as CheckoutDialog

/* Dialog actions */
object DismissDialogAction: (CheckoutDialog) -> Unit { override fun invoke(dialog: CheckoutDialog) {
    dialog.dismiss()
} }
