package app.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Re-formats a date string, e.g. "2024-03-05" from "yyyy-MM-dd" to "MMM d" gives "Mar 5"; a null
 * date stays null.
 */
fun String?.reformatDate(fromPattern: String, toPattern: String, locale: Locale): String? =
    this?.let { SimpleDateFormat(fromPattern, Locale.US).parse(it) }
        ?.let { SimpleDateFormat(toPattern, locale).format(it) }
