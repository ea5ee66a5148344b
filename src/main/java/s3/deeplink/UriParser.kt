/*
 * Maps a URI to a destination; null means the router does not handle it.
 */
package s3.deeplink

import android.net.Uri

interface UriParser<T> {
    fun parse(uri: Uri): T?
}
