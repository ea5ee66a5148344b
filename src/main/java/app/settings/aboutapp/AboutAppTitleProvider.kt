/*
 * Supplies the screen title by looking up the About-this-app string in the view model on each
 * call.
 */
package app.settings.aboutapp

import app.library2.SettingsStrings
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppViewModel

class AboutAppTitleProvider(private val model: AboutAppViewModel) : () -> String? {

    override fun invoke(): String? {
        return model.textFor(SettingsStrings.ABOUT_THIS_APP.key)
    }

}
