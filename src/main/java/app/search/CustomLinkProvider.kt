/*
 * Declares access to an optional list of custom links and to a link URL looked up by key; either
 * may be null.
 */
package app.search

import app.library.MobileAppCustomLink

interface CustomLinkProvider {
    fun getCustomLinks(): List<MobileAppCustomLink>?

    fun getLinkUrl(key: String): String?
}
