/*
 * Lets a LocaleListCompat be used in for loops, and each iterator() call starts a fresh
 * LocaleIterator.
 */
package app.library2

import androidx.core.os.LocaleListCompat
import java.util.Locale

class LocaleIterable(private val locales: LocaleListCompat) : Iterable<Locale> {

    override fun iterator(): Iterator<Locale> {
        return LocaleIterator(locales)
    }
}
