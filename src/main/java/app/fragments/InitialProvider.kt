/*
 * Returns the display name's first character, uppercased.
 */
package app.fragments

import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel
import kotlin.jvm.internal.Lambda

internal class InitialProvider(private val model: UnregisterAccountViewModel) : Lambda<String>(0), () -> String {
    /**
     * A null or empty name becomes " ", so index 0 always exists; for example, "ann" gives "A".
     */
    override fun invoke(): String = (model.cardInput.displayName()?.ifEmpty { null } ?: " ")[0].toString().uppercase()
}
