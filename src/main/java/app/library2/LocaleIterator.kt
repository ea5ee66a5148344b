/*
 * Walks a LocaleListCompat by index, starting just before the first entry.
 */
package app.library2

import androidx.core.os.LocaleListCompat
import java.util.Locale
import java.util.NoSuchElementException

class LocaleIterator(private val localList: LocaleListCompat) : Iterator<Locale> {
    private var index = -1

    override fun hasNext(): Boolean {
        return index + 1 < localList.size()
    }

    override fun next(): Locale {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // The index is advanced before reading, and a null entry falls back to the default locale
        // instead of failing.
        return localList.get(++index) ?: Locale.getDefault()
    }
}
