/*
 * Reads the current language tag from stored gateway data and builds a Locale from it.
 */
package app.library2

import app.prefs.AccountPreferences
import java.util.Locale
import javax.inject.Inject

class SharedPreferencesLocaleProvider @Inject constructor( private val sharedPreferenceStorage: AccountPreferences) : LocaleProvider {

    /**
     * Computed once on first read and cached; null when the gateway data or its tag is missing.
     */
    override val locale: Locale? by lazy {
        val localeData = sharedPreferenceStorage.libraryGatewayData
        localeData?.currentLanguageTag?.let {
            Locale.Builder().setLanguageTag(it).build()
        }
    }
}
