package app.search

import app.library2.LocaleProvider
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats a count for display in the app's locale (the device's when none is set), e.g. 1234 as
 * "1,234" in English.
 */
fun formatNumber(number: Int, localeProvider: LocaleProvider): String =
    NumberFormat.getInstance(localeProvider.locale ?: Locale.getDefault()).format(number)
