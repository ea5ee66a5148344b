/*
 * Rewrites outgoing OkHttp request URLs, replacing the literal path segments {libraryDomain} and
 * {userId} with the stored library domain and the current user id, then passes the request on.
 */
package network.api

import app.prefs.AccountPreferences
import okhttp3.Interceptor
import okhttp3.Response

class UrlPlaceholderInterceptor(
    private val storage: AccountPreferences,
    private val cardDelegate: Lazy<AccountPreferences>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newUrlBuilder = originalRequest.url.newBuilder()

        val pathSegments = originalRequest.url.pathSegments
        // indexOf returns the first match, so only the first placeholder segment is replaced. A
        // null domain becomes an empty segment. The lazy delegate is resolved only here, when the
        // domain is needed.
        if (pathSegments.contains("{libraryDomain}")) {
            newUrlBuilder
                .setPathSegment(pathSegments.indexOf("{libraryDomain}"), cardDelegate.value.libraryDomain ?: "")
        }

        if (pathSegments.contains("{userId}")) {
            newUrlBuilder
                .setPathSegment(pathSegments.indexOf("{userId}"), storage.currentUserId.toString())
        }

        val newRequest = originalRequest.newBuilder().url(newUrlBuilder.build()).build()

        return chain.proceed(newRequest)
    }
}
