package app.util

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Helpers for the URIs that web pages open.
 */
object BitmapUtils {
    @JvmStatic
    fun hasFragment(uri: Uri): Boolean = uri.fragment != null

    /**
     * The parameters of the query that the URI's fragment carries, e.g. "#/done?a=1" or "#a=1"
     * gives a=1; empty when there is no fragment.
     */
    @JvmStatic
    fun getQueryParameters(uri: Uri): Map<String, String> {
        // No fragment means no parameters, so the empty map returns before any parsing.
        val fragment = uri.fragment ?: return emptyMap()
        // Without a '?', the whole fragment is read as the query. Parts with no '=' are dropped,
        // and a value keeps any further '=': "a=b=c" gives a to "b=c". For a repeated name, the
        // last value wins.
        return fragment.substringAfter('?', fragment).split('&')
            .mapNotNull { part -> part.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] } }
            .toMap()
    }

    /**
     * Whether the URI is on the host of the library's CMS site, e.g. "https://lib.example/ill/x"
     * for cmsUrl "https://lib.example"; a cmsUrl without a host matches nothing.
     */
    @JvmStatic
    fun isCmsUrl(uri: Uri, cmsUrl: String): Boolean {
        // A cmsUrl that parses to no host matches no URI.
        val cmsHost = Uri.parse(cmsUrl).host ?: return false
        // Hosts compare case-insensitively, and a URI without a host never matches.
        return cmsHost.equals(uri.host, ignoreCase = true)
    }

    /**
     * A time as the gateway reads it: ISO-8601 in UTC, e.g. "2026-12-14T10:30:00Z".
     */
    @JvmStatic
    fun format(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}
