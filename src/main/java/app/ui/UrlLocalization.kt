package app.ui

import app.library2.LocaleProvider

/**
 * The address of a library web page in the app's language (see ColorParser.withLocaleParam).
 */
fun localizeUrl(url: String, localeProvider: LocaleProvider): String = ColorParser.withLocaleParam(url, localeProvider)

/**
 * Same as localizeUrl, as an extension on the address.
 */
fun String.buildUrl(localeProvider: LocaleProvider): String = localizeUrl(this, localeProvider)
