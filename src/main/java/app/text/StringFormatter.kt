package app.text

import app.search.StringResolver

/**
 * Fills the "(name)" placeholders of a string-table template, e.g. "Hello (name)" with
 * mapOf("name" to "Ann") gives "Hello Ann". A null value fills in as an empty string.
 */
fun formatTemplate(template: String, args: Map<String, Any?>): String =
    args.entries.fold(template) { text, (key, value) -> text.replace("($key)", value?.toString().orEmpty()) }

/**
 * Replaces each key of [replacements], taken literally, with its value.
 */
fun String.format(replacements: Map<String, String>): String =
    replacements.entries.fold(this) { text, (key, value) -> text.replace(key, value) }

/**
 * Looks up [key] and fills its placeholders with [args].
 */
fun StringResolver.getFormattedString(key: String, args: Map<String, Any?>): String =
    formatTemplate(getString(key).orEmpty(), args)

/**
 * An entry point for static callers. Placeholders are filled in args order, so a value containing
 * a later "(key)" is itself replaced. A missing key gives "".
 */
object StringFormatter {
    /**
     * Looks up [key] through [stringResolver] and fills its placeholders with [args].
     */
    @JvmStatic
    fun format(stringResolver: StringResolver, key: String, args: Map<String, Any?>): String =
        stringResolver.getFormattedString(key, args)
}
