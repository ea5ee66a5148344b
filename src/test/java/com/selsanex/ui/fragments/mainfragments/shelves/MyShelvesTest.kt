/*
 * Exercises the shelves tab under Robolectric: a stored credential signs in on launch, the bottom
 * navigation opens MyShelvesFragment, and the tests read its rows' content descriptions and its
 * activity-scoped view model. GatewayServer is started on a free port before each test and stopped
 * after. One test holds the server's only request slot with a raw socket, so a tap lands while the
 * action sheet is still loading. The tests cover opening a shelf's web page, saving a search
 * result and seeing the for-later count go from 2 to 3, and switching accounts from the toolbar.
 */
package com.selsanex.ui.fragments.mainfragments.shelves

import com.selsanex.keepAdasCardOnAStaffDevice
import com.selsanex.openMain
import com.selsanex.tap
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AccountPreferences
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import app.databinding.AvailabilityItemBinding
import app.databinding.BibActionsBinding
import app.databinding.SearchResultBinding
import app.shelves.ShelfModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment
import com.selsanex.ui.fragments.shared.webview.WebViewFragment
import gateway.GatewayServer
import i6.BibAvailabilityFragment
import n6.UserSwitchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shelves tab against the stand-in gateway: Ada Reader keeps titles on her shelves, Ben Staffer none. */
@RunWith(RobolectricTestRunner::class)
class MyShelvesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
    }

    @After
    fun stop() = GatewayServer.stop()

    /**
     * Passes 1000 as the limit to the shared waitFor for every wait in this class.
     */
    private fun <T> waitFor(what: String, value: () -> T?) = com.selsanex.waitFor(what, 1000, value)

    /**
     * Set by openShelves; the tests that look up fragments through host must call openShelves
     * first.
     */
    private lateinit var host: NavHostFragment

    /** Holds the stand-in gateway, which answers one request at a time, with a request whose body it awaits; close() sends it. */
    private fun holdGateway(): java.io.Closeable {
        // The base URL is the one published in start(), so this only works while the server is
        // running.
        val base = java.net.URI(System.getProperty("gateway.baseUrl"))
        val socket = java.net.Socket(base.host, base.port)
        // Content-Length of 1 with no body sent leaves the server waiting for one more byte, so it
        // takes no other request meanwhile.
        socket.getOutputStream().write("POST /held HTTP/1.1\r\nHost: ${base.host}\r\nContent-Length: 1\r\n\r\n".toByteArray())
        // Writing the byte completes the held request, reading one byte waits until its response
        // starts, and only then is the socket closed.
        return java.io.Closeable { socket.getOutputStream().write('x'.code); socket.getInputStream().read(); socket.close() }
    }

    /** Splash logs in with the stored card; then the shelves tab of the bottom navigation. */
    private fun openShelves(card: String, pin: String): MyShelvesFragment {
        EncryptedCredentialStore(app).credential = Credential(card, pin)
        val main = openMain(1000)
        // Setting selectedItemId switches to the shelves tab the way a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.my_shelves_navigation
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return waitFor("shelves") { host.childFragmentManager.fragments.filterIsInstance<MyShelvesFragment>().firstOrNull { it.isResumed } }
    }

    /**
     * The list is taken as the first child of the fragment's root view, so this breaks if the
     * layout puts anything before it.
     */
    private val MyShelvesFragment.list get() = (requireView() as ViewGroup).getChildAt(0) as RecyclerView
    /**
     * The account switch is the action view of a menu item on the toolbar, which is the app bar's
     * first child.
     */
    private val MyShelvesFragment.accountItem get() = (requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!.getChildAt(0) as Toolbar).menu.findItem(R.id.action_switch).actionView!!
    /**
     * Scoped to the activity, so the same view model is returned after leaving the tab and coming
     * back.
     */
    private val MyShelvesFragment.model get() = ViewModelProvider(requireActivity())[MyShelvesViewModel::class.java]

    /** The shelf rows as read aloud ("For later, 2"), once the list shows [first]. */
    private fun MyShelvesFragment.rows(first: String): List<String> = waitFor("the shelves ($first)") {
        // Only attached children are read, so rows scrolled off screen are left out; the result
        // stays null, and waiting goes on, until the first row's description equals first.
        val list = list
        (0 until list.childCount).mapNotNull { list.getChildAt(it).contentDescription?.toString() }.takeIf { it.firstOrNull() == first }
    }

    @Test
    fun theTabShowsTheShelvesAndTheTitlesForLaterAndARowOpensItsShelf() {
        val shelves = openShelves("21000000000011", "1234")
        assertEquals(listOf("For later, 2", "In progress, 0", "Completed, 1"), shelves.rows("For later, 2"))
        val carousel = waitFor("the titles for later") { shelves.model.shelfItems.value?.filterIsInstance<ShelfModel.Carousel>()?.singleOrNull() }
        // The for-later shelf is the only carousel here, holding its two titles in this order.
        assertEquals(listOf("S77C1004", "S77C1010"), carousel.bibsData.map { it.briefInfo?.id })

        // Row 0 is the for-later shelf, so the page opened must carry that user's for_later shelf
        // path.
        shelves.list.getChildAt(0).tap()
        val page = waitFor("the shelf's page") { host.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull { it.isResumed } }
        // The shadow WebView records the last URL passed to it, which is what is checked.
        val url = waitFor("the address") { shadowOf(page.requireView().findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl }
        assertTrue(url, url.contains("/v2/users/1001/shelves/for_later"))
    }

    @Test
    fun aTitleSavedFromSearchAppearsUnderForLater() {
        openShelves("21000000000011", "1234").rows("For later, 2")
        host.requireActivity().findViewById<View>(R.id.search_navigation)!!.tap()
        val search = waitFor("the search screen") { host.childFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull { it.isResumed } }
        // typed, its suggestions seen, then submitted
        search.searchView.setQuery("harbor", false)
        waitFor("the suggestions") { search.viewModel.facetsView.value }
        // The query is submitted only after the suggestions for it have arrived.
        search.searchView.setQuery("harbor", true)
        val results = search.requireView().findViewById<RecyclerView>(R.id.searchRecyclerView)!!
        val format = waitFor("the title's formats") {
            // Reaches the first result's first availability row through two nested data bindings,
            // null until both exist.
            results.getChildAt(0)?.let { DataBindingUtil.getBinding<SearchResultBinding>(it) }?.resultsList?.getChildAt(0)?.let { DataBindingUtil.getBinding<AvailabilityItemBinding>(it) }
        }
        // tapped while the sheet still loads the title's shelf
        val gateway = holdGateway()
        // With the gateway held, the sheet's requests stay queued while it opens and its save
        // button is tapped.
        format.actionButton.tap()
        val sheet = waitFor("the title's actions") { search.childFragmentManager.fragments.filterIsInstance<BibAvailabilityFragment>().firstOrNull() }
        val forLater = DataBindingUtil.getBinding<BibActionsBinding>(sheet.requireView())!!.saveForLaterButton
        // Waits until the button is shown and its bottom edge, found through getLocationInWindow,
        // lies inside the root view, so the tap lands on a fully placed sheet.
        waitFor("the sheet shown") { forLater.takeIf { it.isShown && IntArray(2).also(it::getLocationInWindow)[1] + it.height <= it.rootView.height } }.tap()
        // Releasing the gateway lets the queued requests, the save among them, go through.
        gateway.close()
        // takeIf { it } waits for a true status, not just for any value.
        waitFor("the save") { sheet.viewModel.forLaterStatus.value?.takeIf { it } }

        host.requireActivity().findViewById<View>(R.id.my_shelves_navigation)!!.tap()
        val shelves = waitFor("the shelves again") { host.childFragmentManager.fragments.filterIsInstance<MyShelvesFragment>().firstOrNull { it.isResumed } }
        // The same account's for-later count is now 3 instead of 2.
        assertEquals(listOf("For later, 3", "In progress, 0", "Completed, 1"), shelves.rows("For later, 3"))
        val carousel = waitFor("the saved title") { shelves.model.shelfItems.value?.filterIsInstance<ShelfModel.Carousel>()?.singleOrNull()?.takeIf { it.bibsData.size == 3 } }
        // The saved format's metadataId must be among the three titles for later.
        assertTrue(carousel.bibsData.any { it.briefInfo?.id == format.format!!.metadataId })
    }

    @Test
    fun switchingToAnotherCardFromTheToolbarShowsThatAccountsShelves() {
        // Runs before signing in with the second card; the picker below needs a second row to tap.
        keepAdasCardOnAStaffDevice()
        val shelves = openShelves("21000000000029", "5678")
        assertEquals(listOf("For later, 0", "In progress, 0", "Completed, 0"), shelves.rows("For later, 0"))
        // An empty for-later shelf gives no carousel at all.
        assertEquals(0, shelves.model.shelfItems.value!!.filterIsInstance<ShelfModel.Carousel>().size)

        shelves.accountItem.tap()
        val picker = waitFor("the account picker") { shelves.childFragmentManager.fragments.filterIsInstance<UserSwitchFragment>().firstOrNull { it.isResumed } }
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // getOrNull(1) keeps waiting until at least two rows are attached, and row 1 is the one
        // tapped.
        waitFor("the other card") { (0 until rows.childCount).map { rows.getChildAt(it) }.getOrNull(1) }.tap()
        // Only a MaterialDialog that is still showing is accepted, so an earlier dismissed dialog
        // is passed over.
        val dialog = waitFor("the question") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        dialog.getActionButton(WhichButton.POSITIVE).tap()

        // The same fragment now lists the other account's counts without the tab being reopened.
        assertEquals(listOf("For later, 2", "In progress, 0", "Completed, 1"), shelves.rows("For later, 2"))
        assertEquals("21000000000011", AccountPreferences(app).accountBarcode)
        // The toolbar item shows the new account's initials.
        assertEquals("AR", shelves.accountItem.findViewById<android.widget.TextView>(R.id.initials)!!.text.toString())
    }
}
