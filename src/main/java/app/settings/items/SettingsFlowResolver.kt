package app.settings.items

import app.library2.SettingsStrings
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow

/**
 * The settings web page a settings link opens; null for a link that is no web page.
 */
object SettingsFlowResolver {
    /**
     * A new web page link needs its own case here. Every other link gives null.
     */
    fun flowFor(link: SettingsStrings): SettingsNavigationFlow? = when (link) {
        SettingsStrings.ACCOUNT_SETTINGS -> SettingsNavigationFlow.SETTINGS_ACCOUNT_SETTINGS
        SettingsStrings.TERMS_OF_SERVICE -> SettingsNavigationFlow.SETTINGS_TERMS_OF_SERVICE
        SettingsStrings.PRIVACY -> SettingsNavigationFlow.SETTINGS_PRIVACY
        SettingsStrings.ACCESSIBILITY_STATEMENT -> SettingsNavigationFlow.SETTINGS_ACCESSIBILITY
        // Any link not listed above is no web page.
        SettingsStrings.SUGGESTED_PURCHASES -> SettingsNavigationFlow.SETTINGS_SUGGEST_FOR_PURCHASE
        else -> null
    }
}
