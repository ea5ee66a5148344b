/*
 * Five tab constants, each keyed tabBar plus a name, listed by values() in declared order.
 */
package app.library2

enum class TabBarStrings(val key: String) {
    HOME("tabBarHome"),
    BORROWING("tabBarBorrowing"),
    SEARCH("tabBarSearch"),
    SHELVES("tabBarMyShelves"),
    LOCATIONS("tabBarLocations")
}
