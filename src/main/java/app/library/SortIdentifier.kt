/*
 * Finds the id of the first applied sort option, or null.
 */
package app.library

fun CatalogSearchData.getAppliedSortIdentifier(): String? {
    val catalogSearchData = this
    return catalogSearchData.sortBys?.run {
        // Null entries and null applied flags never match, since applied must equal true.
        firstOrNull { it?.applied == true }?.id
    }
}
