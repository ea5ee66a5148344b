/*
 * Drives the library switcher screen under Robolectric, with a GatewayServer started for each test
 * and stopped after it. Its URL goes into the gateway.baseUrl property before any activity is
 * built. One test picks the environment and a library identifier, checks both are stored, then
 * follows the restart into SplashActivity. After the splash has run, the test checks that the
 * stored values have been replaced by this build's library in production. The other test checks
 * that a blank identifier starts nothing and stores nothing.
 */
package com.selsanex.ui.activities.appswitcher

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppEnvironment
import com.selsanex.durhamcounty.R
import com.selsanex.tap
import com.selsanex.word
import com.selsanex.ui.activities.splash.SplashActivity
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.selsanex.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppSwitcherTest {
    @Before
    fun gateway() {
        // Set here, before open() builds the activity, so the switcher is created with the
        // property already in place.
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
    }

    @After
    fun stop() = GatewayServer.stop()

    private fun open() = Robolectric.buildActivity(AppSwitcherActivity::class.java).setup().get()

    private fun AppSwitcherActivity.submit(identifier: String) {
        requireViewById<EditText>(R.id.libraryIdentifierEditText).setText(identifier)
        requireViewById<View>(R.id.libraryIdentifierSubmitButton).word.tap()
    }

    @Test
    fun theChosenLibraryAndEnvironmentAreStoredAndTheSplashPinsThisBuildsLibrary() {
        val switcher = open()
        val list = switcher.requireViewById<RecyclerView>(R.id.libraryNameRecyclerView)
        // findViewHolderForAdapterPosition returns null until the list has bound and laid out
        // position 0, so waitFor polls until it does.
        val row = waitFor("the first library") { list.findViewHolderForAdapterPosition(0)?.itemView as TextView? }
        assertEquals("durhamcounty", row.text)
        // Being bound is not enough: the row must be shown and have a real height.
        assertTrue(row.isShown && row.height > 0)

        val preferences = switcher.viewModel.sharedPreferenceStorage
        switcher.requireViewById<View>(R.id.environmentSelected).tap()
        // The spaces around the identifier are absent from the stored value asserted below, so the
        // identifier is trimmed before it is saved.
        switcher.submit(" otherlibrary ")
        // Polls up to 500 times with 10 ms sleeps, about five seconds, for the environment to be
        // saved; once it is set, each remaining pass skips the sleep.
        repeat(500) { if (preferences.selectedEnvironment == null) Thread.sleep(10) }
        // DEMO is the environment chosen by the tap on environmentSelected above.
        assertEquals(AppEnvironment.DEMO, preferences.selectedEnvironment)
        assertEquals("otherlibrary", preferences.selectedLibraryIdentifier)

        // The shadow's nextStartedActivity hands out recorded intents in order and removes the one
        // it returns.
        val restart = shadowOf(switcher).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The splash is built from that very intent, and idling the main looper lets its start-up
        // work finish before the preferences are read again.
        Robolectric.buildActivity(SplashActivity::class.java, restart).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // This build is one library's (not "universal"): the splash talks to that library in production.
        assertEquals(AppEnvironment.PROD, preferences.selectedEnvironment)
        assertEquals("durhamcounty", preferences.selectedLibraryIdentifier)
    }

    @Test
    fun anEmptyIdentifierIsRefused() {
        val switcher = open()
        switcher.submit("   ")
        // Null means no activity was started, so the blank input did not lead to a restart.
        assertNull(shadowOf(switcher).nextStartedActivity)
        assertNull(switcher.viewModel.sharedPreferenceStorage.selectedLibraryIdentifier)
    }
}
