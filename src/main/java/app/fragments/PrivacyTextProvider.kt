/*
 * Supplies the privacy link label, resolved through the view model's getString with the same
 * privacy key the link listener uses.
 */
package app.fragments

import app.library2.SettingsStrings
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel
import kotlin.jvm.internal.Lambda

internal class PrivacyTextProvider(private val model: UnregisterAccountViewModel) : Lambda<String>(0), () -> String {
    override fun invoke(): String = model.getString(SettingsStrings.PRIVACY.key)
}
