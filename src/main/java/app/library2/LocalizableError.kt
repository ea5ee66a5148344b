/*
 * Carries error text keys and turns the description key into a localized string.
 */
package app.library2

import app.search.StringResolver
import app.text.getFormattedString as getLocalizedString
import java.util.HashMap

data class LocalizableError(
    val descriptionKey: String,
    val titleKey: String? = null,
    val technicalMessage: String? = null,
) {
    fun localizeDescription(stringsDataSource: StringResolver): String {
        val params = HashMap<String, Any>()
        // The description is formatted with an empty argument map.
        return stringsDataSource.getLocalizedString(descriptionKey, params)
    }
}
