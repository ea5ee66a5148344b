/*
 * Sets a fixed User-Agent header on every request, replacing any existing value, and then passes
 * the request down the chain.
 */
package network.api

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain
                .request()
                .newBuilder()
                .header(
                    "User-Agent",
                    "LibraryReader/2.6.0 (Android; 1101)"
                )
                .build()
        )
    }
}
