/*
 * When the dialog is dismissed, passes the host's dismissListener and the host itself to c0_2.e,
 * ignoring the dialog argument.
 */
package app.dialog

import android.content.DialogInterface
import app.checkout.CheckoutDialog
import app.coroutine.c0_2

class DismissHandler(val host: CheckoutDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        c0_2.e(host.dismissListener, host)
    }
}
