/*
 * Holds a custom link's title and URL, either of which may be null.
 */
package app.library

data class MobileAppCustomLink(val title: String?, val url: String?)
