/*
 * Supplies the button label. It looks the label up through the view model's getString with the
 * unregister button-text key on every call.
 */
package app.fragments

import app.library2.UnregisterKey
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel
import kotlin.jvm.internal.Lambda

internal class ButtonTextProvider(private val model: UnregisterAccountViewModel) : Lambda<String>(0), () -> String {
    override fun invoke(): String = model.getString(UnregisterKey.BUTTON_TEXT.key)
}
