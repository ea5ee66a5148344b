/*
 * Dialog callback that ignores the dialog it receives; a single shared object.
 */
package app.fragments

import com.afollestad.materialdialogs.MaterialDialog as CheckoutDialog
import kotlin.jvm.internal.Lambda

internal object NoOpResultConsumer : Lambda<Unit>(1), (CheckoutDialog) -> Unit {
    override fun invoke(it: CheckoutDialog) {
    }
}
