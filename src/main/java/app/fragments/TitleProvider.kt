/*
 * Supplies the title string, resolved through the view model's getString with the unregister title
 * key.
 */
package app.fragments

import app.library2.UnregisterKey
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel
import kotlin.jvm.internal.Lambda

internal class TitleProvider(private val model: UnregisterAccountViewModel) : Lambda<String>(0), () -> String {
    override fun invoke(): String = model.getString(UnregisterKey.TITLE.key)
}
