/*
 * Checks where SplashActivity sends the user, depending on the stored credential and the gateway's
 * reply. The possible outcomes are MainActivity with its tabs, onboarding, the library website
 * when apps are disabled, and a retry panel when the gateway is down. A further test shows
 * MainActivity going back to splash after a long pause. Tests change GatewayServer.data() or stop
 * the server before building the splash, so the splash reads the altered reply. waitFor here
 * passes 1000 to the shared helper, where the onboarding helpers pass 500.
 */
package com.selsanex.ui.activities.splash

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SharedEmptyErrorBinding
import app.databinding.SplashBinding
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.durhamcounty.R
import com.selsanex.tap
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private lateinit var gatewayUrl: String

    @Before
    fun startGateway() {
        gatewayUrl = GatewayServer.start(0)
        System.setProperty("gateway.baseUrl", gatewayUrl)
    }

    @After
    fun stopGateway() = GatewayServer.stop()

    /**
     * Local wrapper, so every wait in this class uses the same second argument.
     */
    private fun <T> waitFor(what: String, value: () -> T?) = com.selsanex.waitFor(what, 1000, value)

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * nextStartedActivity removes what it returns, so each call waits for the next start after
     * those already taken.
     */
    private fun nextStarted(activity: Activity): Intent = waitFor("an activity start") { shadowOf(activity).nextStartedActivity }

    private fun errorPanel(splash: SplashActivity): SharedEmptyErrorBinding {
        // The splash's layout root is the first child of the content view, and getBinding!! fails
        // if it was not inflated through data binding.
        val root = splash.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val panel = DataBindingUtil.getBinding<SplashBinding>(root)!!.emptyErrorLayout
        // The panel counts as shown only once its primary button is visible, so the caller gets it
        // with its action ready to tap.
        return waitFor("the error panel") { panel.takeIf { it.primaryButton.visibility == View.VISIBLE } }
    }

    @Test
    fun storedCredentialLandsOnMainWithFiveTabs() {
        // Stored before the splash is built, so the splash finds a signed-in user when it starts.
        EncryptedCredentialStore(RuntimeEnvironment.getApplication()).credential = Credential("adareader", "1234")
        val next = nextStarted(startSplash())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.requireViewById<BottomNavigationView>(R.id.nav_view).menu
        // The bottom navigation must hold exactly five items.
        assertEquals(5, tabs.size())
        assertEquals("My shelves", tabs.findItem(R.id.my_shelves_navigation).title.toString())
    }

    @Test
    fun withoutCredentialGoesToOnboarding() {
        val next = nextStarted(startSplash())
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun disabledLibraryOffersItsWebsite() {
        // Changes the library settings the gateway returns before the splash asks for them.
        GatewayServer.data().getAsJsonObject("library").getAsJsonObject("settings")
            .getAsJsonObject("mobileAppSettings").addProperty("appsEnabled", false)
        val splash = startSplash()
        assertEquals("Visit the library website", errorPanel(splash).primaryButton.text.toString())
        errorPanel(splash).primaryButton.tap()
        val next = nextStarted(splash)
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(gatewayUrl + "durhamcounty/", next.dataString)
    }

    @Test
    fun loadErrorOffersRetry() {
        // With the gateway down the splash's load fails and the error panel appears.
        GatewayServer.stop()
        val splash = startSplash()
        val panel = errorPanel(splash)
        // Restarts on the same port taken from the URL, so the address set in gateway.baseUrl
        // still reaches it when retry is tapped.
        GatewayServer.start(URI(gatewayUrl).port)
        panel.primaryButton.tap()
        // No credential is stored in this test, so a successful retry leads to onboarding.
        assertEquals(OnboardingActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun comingBackAfterHalfAnHourRestartsSplash() {
        // pause() then stop() leaves MainActivity stopped, so restart() below takes it through
        // onRestart.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        // 31 × 60 × 1000 = 1,860,000 ms ago, one minute past half an hour.
        controller.get().lastActiveTime = Date(System.currentTimeMillis() - 31 * 60 * 1000L)
        controller.restart()
        // Read without waiting, so the splash must be started during restart itself.
        assertEquals(SplashActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
