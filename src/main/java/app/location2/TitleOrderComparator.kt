/*
 * Sorts information items by title in ascending order, comparing lowercased titles so case is
 * ignored.
 */
package app.location2

import app.library.InformationItem
import java.util.Comparator

class TitleOrderComparator<T>: Comparator<InformationItem>  {
    override fun compare(o1: InformationItem, o2: InformationItem): Int = compareValuesBy(o1, o2) {
        it.title.lowercase()
    }
}
