/*
 * These Robolectric tests start the gateway on a free port before each test and store a credential
 * so that splash can log in. They also empty the recorded performance traces and crash exceptions,
 * so each test sees only its own. homeSections drives splash into main and waits until the home
 * view model lists EVENTS, which the tests treat as the sign that loading has finished. After each
 * test the server stops and the swap flag's property is cleared, so the flag does not carry over.
 */
package analytics

import com.selsanex.waitFor
import com.selsanex.openMain
import androidx.navigation.fragment.NavHostFragment
import app.library.LibrarySection
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.splash.SplashActivity
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

/** What the screens report: render traces, the crash log and the remote-config flag, as the app's graph wires them. */
@RunWith(RobolectricTestRunner::class)
class ReportingTest {
    @Before
    fun signIn() {
        // Port 0 picks a free port; the returned base URL reaches the app through the
        // gateway.baseUrl property.
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        EncryptedCredentialStore(RuntimeEnvironment.getApplication()).credential = Credential("adareader", "1234")
        FirebasePerformance.getInstance().traces.clear()
        FirebaseCrashlytics.getInstance().recordedExceptions.clear()
    }

    @After
    fun stop() {
        GatewayServer.stop()
        // Set only by theRemoteConfigFlagSwapsHomesLists; clearing it keeps the lists' default
        // order for later tests.
        System.clearProperty("remoteconfig.homeScreenListsSwapEnabled")
    }


    /** The home sections once the events have loaded: splash logs in with the stored card, main opens on home. */
    private fun homeSections(): List<LibrarySection> {
        val main = openMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // waitFor idles the main looper for up to 3000 rounds of 10 ms until a HomeFragment
        // exists.
        val home = waitFor("home") { host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        // takeIf gives null until EVENTS is present, which keeps waitFor polling.
        return waitFor("the sections") { home.viewModel.sections.value?.map { it.type }?.takeIf { LibrarySection.EVENTS in it } }
    }

    @Test
    fun openingHomeRecordsItsRenderStartAndEndTraces() {
        homeSections()
        val home = FirebasePerformance.getInstance().traces.filter { it.name == "home" }
        assertTrue(home.all { it.startTimeMillis != null && it.stopTimeMillis != null })
        // Compared as a set, so repeated traces collapse; the attributes must be exactly the start
        // and the end names.
        assertEquals(setOf(mapOf("home_render" to "start"), mapOf("home_render" to "end")), home.map { it.attributes }.toSet())
    }

    @Test
    fun theSplashWritesTheRootCheckToTheCrashLog() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Under the default build properties, no "jailbroken" message is recorded.
        assertTrue(FirebaseCrashlytics.getInstance().recordedExceptions.none { it.message == "jailbroken" })

        ShadowBuild.setTags("release-keys,test-keys")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The filter ignores other recorded exceptions, while list equality requires exactly one
        // "jailbroken" entry.
        assertEquals(listOf("jailbroken"), FirebaseCrashlytics.getInstance().recordedExceptions.map { it.message }.filter { it == "jailbroken" })
    }

    @Test
    fun theRemoteConfigFlagSwapsHomesLists() {
        System.setProperty("remoteconfig.homeScreenListsSwapEnabled", "true")
        val order = listOf(LibrarySection.STAFF_LIST, LibrarySection.EVENTS, LibrarySection.FOR_LATER_SHELF, LibrarySection.BIBS, LibrarySection.ON_ORDER, LibrarySection.CUSTOM_LINKS)
        val sections = homeSections()
        // The sections must follow this order, with no duplicates and nothing outside it; sections
        // that are absent are allowed.
        assertEquals(order.filter { it in sections }, sections)
        // indexOf returns -1 for a missing section, so this check also requires BIBS to be
        // present.
        assertTrue(sections.indexOf(LibrarySection.EVENTS) < sections.indexOf(LibrarySection.BIBS))
    }
}
