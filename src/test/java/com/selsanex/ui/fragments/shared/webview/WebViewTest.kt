/*
 * Tests the in-app page screen reached from the home tab's overdue button, against a local gateway
 * and a stored credential. openOverduePage opens the main screen, waits for the resumed home
 * fragment, taps the overdue button once shown and returns the resumed WebViewFragment. Tests then
 * read the shadow WebView's last loaded URL and cookies, trigger its share action and download
 * listener, or pass links through follow(). Those links show which ones stay in the page, which
 * open outside the app and which move to app screens.
 */
package com.selsanex.ui.fragments.shared.webview

import com.selsanex.tap
import com.selsanex.waitFor
import com.selsanex.openMain
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import androidx.core.net.toUri
import androidx.navigation.fragment.NavHostFragment
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in patron (Ada Reader) opens a library page from home: the overdue badge's borrowing page. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so download URLs point at this run's server.
     */
    private lateinit var base: String

    @Before
    fun signIn() {
        base = GatewayServer.start(0)
        System.setProperty("gateway.baseUrl", base)
        EncryptedCredentialStore(app).credential = Credential("adareader", "1234")
    }

    @After
    fun stop() = GatewayServer.stop()


    private fun openOverduePage(): WebViewFragment {
        val main = openMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = waitFor("home") { host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.isResumed } }
        waitFor("the overdue badge") { home.binding!!.overdueButton.takeIf { it.isShown } }.tap()
        return waitFor("the page") { host.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull { it.isResumed } }
    }

    private fun WebViewFragment.webView() = binding!!.webView

    /** A link the page follows, as the web view hands it to its client. */
    private fun WebViewFragment.follow(url: String): Boolean = shadowOf(webView()).webViewClient.shouldOverrideUrlLoading(webView(), object : WebResourceRequest {
        override fun getUrl(): Uri = url.toUri()
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun theBorrowingPageLoadsItsLinkWithTheSession() {
        val url = waitFor("the address") { shadowOf(openOverduePage().webView()).lastLoadedUrl }
        assertTrue(url, url.startsWith("http://127.0.0.1:8088/durhamcounty/v2/checkedout/overdue"))
        // orEmpty makes a missing cookie fail the assertion instead of throwing.
        assertTrue(CookieManager.getInstance().getCookie(url).orEmpty().contains("session_id="))
    }

    @Test
    fun shareSendsThePageLink() {
        val page = openOverduePage()
        val url = waitFor("the address") { shadowOf(page.webView()).lastLoadedUrl }
        page.binding!!.toolbar.menu.performIdentifierAction(R.id.action_share, 0)
        // Share starts a chooser whose wrapped ACTION_SEND intent carries the loaded URL as its
        // text.
        val chooser = shadowOf(page.requireActivity()).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aFileLinkIsDownloaded() {
        val page = openOverduePage()
        // Calls the listener with an empty user agent and content disposition, a PDF MIME type and
        // a length of 10.
        shadowOf(page.webView()).downloadListener.onDownloadStart("$base/durhamcounty/files/guide.pdf", "", "", "application/pdf", 10)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val destination = shadowOf(downloads.getRequest(0)).destination.toString()
        // The request saves into the Download directory under the URL's last path segment.
        assertTrue(destination, destination.endsWith("/Download/guide.pdf"))
    }

    @Test
    fun aLinkToAnotherSiteOpensOutsideTheAppEvenWhenItsNameBeginsWithTheLibrarysHost() {
        val page = openOverduePage()
        // A library-host page returns false, so it stays in the WebView.
        assertFalse(page.follow("https://127.0.0.1/durhamcounty/v2/checkedout"))
        val other = "https://127.0.0.1.example.org/page"
        // A host that merely begins with the library's host is another site. The client must take
        // it and hand it to an ACTION_VIEW intent.
        assertTrue(page.follow(other))
        val opened = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(other, opened.dataString)
    }

    @Test
    fun aSearchLinkOpensTheSearchScreenWithTheQuery() {
        val page = openOverduePage()
        // The client takes the search link and moves to the search screen with a SearchRequest
        // argument carrying the query.
        assertTrue(page.follow("https://127.0.0.1/v2/search?query=dogs&searchType=keyword"))
        val nav = NavHostFragment.findNavController(page)
        waitFor("search") { nav.currentDestination?.takeIf { it.id == R.id.searchViewFragment } }
        val request = nav.currentBackStackEntry!!.arguments!!.getParcelable("request", SearchRequest::class.java)!!
        assertEquals("dogs", request.query)
    }

    @Test
    fun aLocationLinkOpensThatLocation() {
        val page = openOverduePage()
        // The path's trailing "2" arrives as the locationId argument of the detail screen.
        assertTrue(page.follow("https://127.0.0.1/locations/2"))
        val nav = NavHostFragment.findNavController(page)
        waitFor("location") { nav.currentDestination?.takeIf { it.id == R.id.locationDetailFragment } }
        assertEquals("2", nav.currentBackStackEntry!!.arguments!!.getString("locationId"))
    }
}
