/*
 * Declares access to global settings: a nullable current value, and an explicit load that returns
 * either the settings or a LocalizableError.
 */
package app.search

import app.library.GlobalSettings
import app.library.Result
import app.library2.LocalizableError

interface GlobalSettingsProvider {
    fun getSettings(): GlobalSettings?

    fun loadSettings(): Result<GlobalSettings, LocalizableError>
}
