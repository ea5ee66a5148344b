/*
 * Bridges OkHttp and java.net cookie handling onto the WebView's CookieManager, so HTTP calls and
 * web pages share one set of cookies. Responses flow from saveFromResponse into put, which first
 * runs the base java.net store and then writes each Set-Cookie value to the WebView under the URI
 * string. Requests flow from loadForRequest into get, which reads the WebView's cookie line for
 * the URI and splits it back into OkHttp Cookie objects.
 */
package app.cookies

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.net.CookieStore
import java.net.URI

class WebViewCookieManager(private val cookieManager : CookieManager): java.net.CookieManager(), CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // store each cookie in the WebView cookie manager
        try {
            put(url.toUri(), mapOf("Set-Cookie" to cookies.map {it.toString()}))
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val list = mutableListOf<Cookie>()
        try {
            val cookies = get(url.toUri(), HashMap())
            for(values in cookies.values) {
                for (cookieString in values) {
                    // This should be a semi-colon delimited set, so split it into individual cookies so that it can
                    // be parsed appropriately
                    val cookies = cookieString.split(";")
                    for (cookie in cookies) {
                        Cookie.parse(url, cookie)?.let { list += it }
                    }
                }
            }

        } catch (e : Exception) {
            e.printStackTrace()
        }
        return list
    }

    override fun getCookieStore(): CookieStore {
        throw UnsupportedOperationException()
    }

    override fun put(uri: URI?, responseHeaders: Map<String, List<String>>?) {
        super.put(uri, responseHeaders)
        // get all cookies and store them in WebView cookie store
        if (uri == null || responseHeaders == null) return
        val urlString: String = uri.toString()
        for (headerKey in responseHeaders.keys) {
            // The match is case-sensitive, so only keys spelled exactly "Set-Cookie" reach the
            // WebView.
            if (headerKey != "Set-Cookie") continue
            // retrieve cookies
            val cookies = responseHeaders[headerKey] ?: return
            // set cookies
            for (cookie in cookies) {
                cookieManager.setCookie(urlString, cookie)
            }
        }
    }

    override fun get(uri: URI?, requestHeaders: MutableMap<String, MutableList<String>>?): Map<String, List<String>> {
        if (uri == null || requestHeaders == null) return super.get(uri, requestHeaders)
        val urlString: String = uri.toString()
        val cookieMap = HashMap<String, List<String>>()
        // Returns an empty map when the WebView holds no cookie for the URL.
        cookieManager.getCookie(urlString)?.let {
            cookieMap.put("Cookie", listOf(it))
        }
        return cookieMap
    }
}
