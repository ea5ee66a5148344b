/*
 * A local HttpServer records each request whose path ends in /sessions, sets a session cookie, and
 * answers 401 to everything. The test points the app at this server, builds MainActivity, and logs
 * in through the activity's userSessionManager. It then checks the login's library-scoped path,
 * its User-Agent, and a cookie taken from the web views' CookieManager. It also checks that the
 * response's Set-Cookie landed in that same store.
 */
package app.component

import android.webkit.CookieManager
import app.prefs.AccountPreferences
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.activities.main.MainActivity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import network.api.CardState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/** The app's object graph: a screen gets its objects from it, and their calls go through the app's one client. */
@RunWith(RobolectricTestRunner::class)
class ObjectGraphTest {
    /**
     * Port 0 lets the system pick a free port; a backlog of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        server.stop(0)
        // Stops the base URL from carrying over into other tests.
        System.clearProperty("gateway.baseUrl")
    }

    @Test
    fun aScreensSessionManagerLogsInThroughTheAppsClientWithItsCookiesAndUserAgent() {
        // The handler runs on the server's threads, so requests are collected in a thread-safe
        // queue.
        val logins = LinkedBlockingQueue<Map<String, String?>>()
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path.endsWith("/sessions")) {
                logins += mapOf(
                    "path" to exchange.requestURI.path,
                    "User-Agent" to exchange.requestHeaders.getFirst("User-Agent"),
                    "Cookie" to exchange.requestHeaders.getFirst("Cookie"),
                )
            }
            exchange.responseHeaders.add("Set-Cookie", "session_id=s1; Path=/")
            // A 401 with length -1 sends no body, and the login turns it into CardState.Error.
            exchange.sendResponseHeaders(401, -1)
            exchange.close()
        }
        server.start()
        val baseUrl = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("gateway.baseUrl", baseUrl)
        // This identifier becomes the libraries path segment checked in the assertion below.
        AccountPreferences(RuntimeEnvironment.getApplication()).selectedLibraryIdentifier = "durhamcounty"
        // A cookie a web page left in the web views' store.
        CookieManager.getInstance().setCookie(baseUrl, "theme=dark")

        // Only create() runs, which the test relies on to supply the userSessionManager without a
        // full screen setup.
        val screen = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val state = runBlocking {
            screen.userSessionManager.login("21000000000011", "wrong", NavigationTransition.FROM_ONBOARDING)
        }

        assertTrue(state is CardState.Error)
        assertEquals(
            mapOf(
                "path" to "/v2/libraries/durhamcounty/sessions",
                "User-Agent" to "LibraryReader/2.6.0 (Android; 1101)",
                "Cookie" to "theme=dark",
            ),
            logins.single(),
        )
        // The gateway's session cookie is handed to the web views too.
        assertTrue(CookieManager.getInstance().getCookie(baseUrl).contains("session_id=s1"))
    }
}
