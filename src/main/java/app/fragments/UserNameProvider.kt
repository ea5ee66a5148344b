/*
 * Returns the card input's barcode as the user name text, or an empty string when the barcode is
 * null.
 */
package app.fragments

import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel
import kotlin.jvm.internal.Lambda

internal class UserNameProvider(private val model: UnregisterAccountViewModel) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return model.cardInput.barcode() ?: ""
    }
}
