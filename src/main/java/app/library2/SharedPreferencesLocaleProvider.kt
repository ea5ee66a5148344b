package app.library2

import app.prefs.AccountPreferences
import java.util.Locale

class SharedPreferencesLocaleProvider( private val sharedPreferenceStorage: AccountPreferences) : LocaleProvider {

    override fun getLocale(): Locale? {
     // Read once and cached, so later changes to the stored language tag are not seen by this
     // instance.
     return locale.value
    }

    private val locale = lazy {
        val localeData = sharedPreferenceStorage.getLibraryGatewayData2()
        localeData?.currentLanguageTag?.let {
            // Locale.Builder throws IllformedLocaleException on a malformed tag.
            Locale.Builder().setLanguageTag(it).build()
        }
    }
}
