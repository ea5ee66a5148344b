/*
 * Supplies the current locale, or null when none is known.
 */
package app.library2

import java.util.Locale

interface LocaleProvider {
    val locale: Locale?

}
