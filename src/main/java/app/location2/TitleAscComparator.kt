/*
 * Orders information items alphabetically by their lowercased titles, so letter case never affects
 * order.
 */
package app.location2

import app.library.InformationItem
import java.util.Comparator

class TitleAscComparator<T>: Comparator<InformationItem>  {
    override fun compare(o1: InformationItem, o2: InformationItem): Int = compareValuesBy(o1, o2) {
        it.title.lowercase()
    }
}
