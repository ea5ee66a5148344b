/*
 * Holds the available languages, the current language and a string-keyed message map, all
 * nullable.
 */
package app.library

data class Localizations(val availableLanguages: List<String>?, val currentLanguage: String?, val messages: Map<String, String>?) {
}
