/*
 * URL path fragments that identify catalog record, list sharing and event pages.
 */
package app.ui

enum class CatalogPath(val value: String) {
    BIB_PAGE("v2/record"),
    SHARE_LIST("list/share"),
    BIB_EVENT("events/")
}
