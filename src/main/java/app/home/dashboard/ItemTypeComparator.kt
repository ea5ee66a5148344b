package app.home.dashboard

import app.library.DashboardSection

/**
 * Orders dashboard sections by their type.
 */
class ItemTypeComparator<T> : java.util.Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        // A null or non-DashboardSection element makes the cast fail and throw, despite the
        // nullable T? signature.
        return compareValues((o1 as DashboardSection).type, (o2 as DashboardSection).type)
    }
}
