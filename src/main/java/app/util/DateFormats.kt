package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Re-formats a date string, e.g. "2024-03-05" from "yyyy-MM-dd" to "MMM d" gives "Mar 5"; a null
 * date stays null.
 */
fun String?.reformatDate(fromPattern: String, toPattern: String, locale: Locale): String? =
    this?.let { SimpleDateFormat(fromPattern, Locale.US).parse(it) }
        ?.let { SimpleDateFormat(toPattern, locale).format(it) }

/**
 * Formats in the device's default time zone, with [locale]'s month and day names, e.g. "MMM d"
 * gives "Mar 5".
 */
fun Date.formatTargetDate(pattern: String, locale: Locale): String = SimpleDateFormat(pattern, locale).format(this)

/** The date [this] text gives in [pattern]; null when it is no such date. */
fun String.parseTargetDate(pattern: String, locale: Locale): Date? =
    try { SimpleDateFormat(pattern, locale).parse(this) } catch (e: ParseException) { null }
