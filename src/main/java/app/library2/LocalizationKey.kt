/*
 * Lists fixed string keys, each exposed through key.
 */
package app.library2

enum class LocalizationKey(val key: String){
    DEFAULT_LOCALE("default"),
    LOCALE_SETTINGS("localeSettings"),
    STRINGS("strings"),
    TARGETS("targets")
}
