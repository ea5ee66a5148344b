package app.navigation

import androidx.navigation.NavDirections
import app.settings.aboutapp.ToSettingsWebviewDirections
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow

/**
 * The way to the settings web view with the page's title key and link, or the HTML to show instead.
 */
fun settingsWebview(key: String, link: SettingsNavigationFlow, htmlText: String?): NavDirections =
    ToSettingsWebviewDirections(key, link, htmlText, null, false)
