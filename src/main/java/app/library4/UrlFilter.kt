/*
 * Contract for testing whether a URI matches a filter.
 */
package app.library4

import android.net.Uri

interface UrlFilter {
    fun matches(uri: Uri): Boolean
}
