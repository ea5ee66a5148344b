/*
 * On a click, opens an input dialog built from the view model's confirmation dialog and checks the
 * entered text with the barcode validator. Confirming runs the unregister handler, and the last
 * callback does nothing.
 */
package app.fragments

import android.content.Context
import android.view.View
import app.ui.showInputDialog
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment
import kotlin.jvm.internal.Lambda

internal class ConfirmUnregisterClickListener(private val fragment: UnregisterAccountFragment) : Lambda<Unit>(
    1
),
    (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) {
            val ctx: Context? = context
            // A fragment with no context gets no dialog, and the click is dropped.
            if (ctx != null) {
                showInputDialog(
                    ctx,
                    viewModel.confirmationDialog,
                    BarcodeValidator(viewModel),
                    UnregisterClickHandler(this),
                    NoOpResultConsumer
                )
            }
        }
    }
}
