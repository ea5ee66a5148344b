/*
 * Accepts a URI only when BitmapUtils.isCmsUrl ties it to the saved CMS URL and its full text
 * contains some IllPath path, such as "/ill". In every other case it returns false.
 */
package app.library4

import android.net.Uri
import app.prefs.AccountPreferences
import app.util.BitmapUtils
import javax.inject.Inject

class CmsUrlFilter @Inject constructor(
    private val sessionStore: AccountPreferences
) : UrlFilter {

    override fun matches(uri: Uri): Boolean {
        val cmsUrl = sessionStore.libraryGatewayData?.cmsUrl ?: ""
        if (BitmapUtils.isCmsUrl(uri, cmsUrl)) {
            val uriString = uri.toString()
            return IllPath.entries.any { uriString.contains(it.path) }
        }
        return false
    }
}
