/*
 * Loads global settings from the bundled settings.json asset with Gson and keeps the last
 * successful result in memory; as a singleton, all injection points share that one cached value.
 * getSettings loads on first use, and a failed load leaves the cache null, so the next call tries
 * again.
 */
package app.search

import app.library.GlobalSettings
import app.library.Result
import app.library2.ErrorMessageKey
import app.library2.LocalizableError
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsLoader @Inject constructor(private val contextProvider: ContextProvider) :
    GlobalSettingsProvider {
    private var settings: GlobalSettings? = null

    override fun getSettings(): GlobalSettings? {
        if (settings == null) {
            // The load result is ignored here; success shows up through the settings field.
            loadSettings()
        }
        return settings
    }

    /**
     * Rereads and reparses the asset on every call, replacing the cache on success; Gson parse
     * errors are runtime exceptions and are not caught here.
     */
    override fun loadSettings(): Result<GlobalSettings, LocalizableError> {
        try {
            val jsonFileString = contextProvider.context.assets.open("settings.json")
                .bufferedReader().use { it.readText() }

            val object1 = Gson().fromJson(jsonFileString, GlobalSettings::class.java)

            // Gson yields null for empty input, which is reported as UNKNOWN_LOAD_ERROR and leaves
            // any earlier cached settings in place.
            return if (object1 != null) {
                settings = object1
                Result.Success(object1)
            } else {
                 Result.Error(LocalizableError(ErrorMessageKey.UNKNOWN_LOAD_ERROR.key))
            }
        } catch (error: IOException) {
            error.printStackTrace()
            return  Result.Error(LocalizableError(ErrorMessageKey.UNKNOWN_LOAD_ERROR.key))
        }
    }
}
