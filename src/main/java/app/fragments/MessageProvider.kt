/*
 * Formats the message string by substituting the view model's library name for the libraryName
 * placeholder. The view model itself is passed as the string source.
 */
package app.fragments

import app.text.StringFormatter
import app.library2.UnregisterKey
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel
import kotlin.jvm.internal.Lambda

internal class MessageProvider(private val model: UnregisterAccountViewModel) : Lambda<String>(0), () -> String {
    override fun invoke(): String = StringFormatter.format(model, UnregisterKey.MESSAGE.key, mapOf("libraryName" to model.libraryName()))
}
