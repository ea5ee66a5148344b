/*
 * Tests the registration screen that opens when the gateway answers a card's log in with a
 * registration page. Each test runs the gateway on a free port and publishes its base URL as a
 * system property. One test goes from onboarding's log in to the registration screen's WebView,
 * fakes the page's finish signal and expects the main screen. The other builds the screen directly
 * with a rejected PIN for two navigation origins and expects the login error dialog each time.
 */
package com.selsanex.ui.activities.registration

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.dialogText
import com.selsanex.ui.activities.onboarding.logIn
import com.selsanex.ui.activities.onboarding.onboarding
import com.selsanex.ui.activities.onboarding.openLogin
import com.selsanex.ui.activities.onboarding.waitFor
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * A card whose log in the gateway answers with a registration page (Cy Newcomer): the page opens
 * in the registration screen, and the page's "finished" signal logs in again.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {

    @Before
    fun startGateway() {
        // Port 0 leaves the choice of port to the server. The returned base URL is set before any
        // activity is built.
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
    }

    @After
    fun stopGateway() = GatewayServer.stop()

    private fun RegistrationActivity.webView(): WebView = find(window.decorView)!!

    /**
     * Depth-first search. It returns the view itself if it is a WebView, otherwise the first
     * WebView among a group's children in child order, or null when there is none. webView() turns
     * that null into an exception.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    /** What the registration page's web client reports when the page has finished. */
    private fun RegistrationActivity.pageFinished(url: String) {
        // Hands the client the page URL plus the fragment "#/transitional/finish", as if the page
        // had moved to its finish route in place.
        shadowOf(webView()).webViewClient.doUpdateVisitedHistory(webView(), "$url#/transitional/finish", false)
    }

    @Test
    fun registrationPageThenLogInOpensMain() {
        val onboarding = onboarding()
        onboarding.openLogin().logIn("21000000000045", "0000")
        // waitFor polls until the block gives a non-null value. Reading nextStartedActivity takes
        // that intent off Robolectric's queue.
        val intent: Intent = waitFor("the registration screen") { shadowOf(onboarding).nextStartedActivity }
        assertEquals(RegistrationActivity::class.java.name, intent.component!!.className)
        val url = intent.getStringExtra("REGISTRATION_URL")!!
        assertTrue(url, url.contains("/durhamcounty/registration?registration=true"))

        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        waitFor("the page") { shadowOf(registration.webView()).lastLoadedUrl?.takeIf { it.startsWith(url) } }
        assertEquals("session_id=", CookieManager.getInstance().getCookie(url))

        URL(url).readText() // the user fills in the page
        registration.pageFinished(url)
        val next: Intent = waitFor("the main screen") { shadowOf(registration).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun failedLogInAfterRegistrationShowsTheError() {
        onboarding()
        val url = "http://127.0.0.1/durhamcounty/registration?registration=true"
        // from onboarding, and when the card is being added from the library card screen
        for (from in listOf(NavigationTransition.FROM_ONBOARDING, NavigationTransition.FROM_LIBRARY_CARD)) {
            // The intent is built by hand with a PIN the gateway rejects, so only the
            // finish-then-log-in path runs.
            val intent = Intent(Intent.ACTION_MAIN).putExtra("REGISTRATION_URL", url)
                .putExtra("USERNAME", "21000000000045").putExtra("PASSWORD", "9999")
                .putExtra("FROM", from)
            val registration = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
            registration.pageFinished(url)
            assertTrue(from.name, dialogText().contains("The card number or PIN is not correct."))
            // Closed before the next origin, so each pass starts without a dialog open.
            ShadowDialog.getLatestDialog().dismiss()
        }
    }
}
