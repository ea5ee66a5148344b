/*
 * Orders FilterLinkItem values after all others, since false sorts before true; other pairs tie.
 */
package app.search.filter

import app.filteritems.FilterLinkItem

class PreferredFirstComparator<T : Any?> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            a is FilterLinkItem,
            b is FilterLinkItem
        )
    }
}
