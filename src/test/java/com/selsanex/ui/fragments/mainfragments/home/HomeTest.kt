/*
 * Tests the home tab under Robolectric against a local gateway: its badges, its dashboard sections
 * and the navigation each control starts. Each test stores a credential, opens home, reads section
 * data from the view model's sections, and finds views through the shared row helper. inSight is
 * applied to a view inside a section before it is tapped. Navigation is checked by the destination
 * id and by the link and values arguments of the back stack entry.
 */
package com.selsanex.ui.fragments.mainfragments.home

import com.selsanex.row
import com.selsanex.inSight
import com.selsanex.waitFor
import com.selsanex.openMain
import com.selsanex.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.library.BibData
import app.library.EventsFilterPreferences
import app.library.LibrarySection
import app.prefs.AccountPreferences
import app.library4.ShimmerState
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment
import com.selsanex.ui.viewhelpers.NavigationFlow
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home tab of a signed-in patron (Ada Reader), against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        EncryptedCredentialStore(app).credential = Credential("adareader", "1234")
    }

    @After
    fun stop() = GatewayServer.stop()


    /** Splash logs in with the stored card, then the main screen opens on home. */
    private fun openHome(): HomeFragment {
        val main = openMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return waitFor("home") { host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.isResumed } }
    }

    /** The view of the section of [type] in the home list, as laid out on the screen. */
    private fun sectionView(home: HomeFragment, type: LibrarySection): View {
        // The section's index in the view model is used as its adapter position. sections must
        // already be loaded (value!! fails otherwise) and must contain the type.
        val position = home.viewModel.sections.value!!.indexOfFirst { it.type == type }
        return row(home.binding!!.sectionsList, position)
    }

    @Test
    fun homeShowsTheAccountCountsTitlesEventsAndShelf() {
        val home = openHome()
        val binding = home.binding!!
        // Only the overdue badge is waited for; the other badges are read right after it.
        waitFor("the badges") { binding.overdueCount.text.takeIf { it == "1" } }
        assertEquals("1", binding.dueSoonCount.text)
        assertEquals("1", binding.readyCount.text)
        assertEquals("$2.50", binding.feeOwedCount.text)
        val sections = waitFor("the sections") { home.viewModel.sections.value?.takeIf { it.isNotEmpty() } }
        val byType = sections.associateBy { it.type }
        assertTrue(byType.getValue(LibrarySection.BIBS).list.isNotEmpty())
        // Events must hold a single non-empty row, and the saved shelf a single row of exactly two
        // titles.
        assertTrue(byType.getValue(LibrarySection.EVENTS).list.single().list.isNotEmpty())
        assertEquals(2, byType.getValue(LibrarySection.FOR_LATER_SHELF).list.single().list.size)
        // Lowercasing makes the greeting check case-blind.
        assertEquals("hello ada reader", binding.homeHeader.titleView.text.toString().lowercase())
    }

    @Test
    fun aBadgeOpensItsBorrowingPage() {
        val home = openHome()
        val overdue = home.binding!!.overdueButton
        waitFor("the overdue badge") { overdue.takeIf { it.isShown } }.tap()
        val nav = NavHostFragment.findNavController(home)
        waitFor("the web page") { nav.currentDestination?.takeIf { it.id == R.id.webViewFragment } }
        assertEquals(NavigationFlow.BORROWING_OVERDUE, nav.currentBackStackEntry!!.arguments!!.get("link"))
    }

    @Test
    fun noMatchingEventsShowTheEmptyStateAndClearingFiltersBringsThemBack() {
        // A filter on an event type that no event has makes the events section load empty.
        AccountPreferences(app).preferredEventFilters = EventsFilterPreferences(eventTypes = listOf("NO_SUCH_TYPE"))
        val home = openHome()
        waitFor("the empty events") { home.viewModel.sections.value?.find { it.type == LibrarySection.EVENTS }?.takeIf { it.list.isEmpty() } }
        val events = sectionView(home, LibrarySection.EVENTS)
        assertEquals(View.VISIBLE, events.requireViewById<View>(R.id.emptySectionLayout).visibility)
        // Only the first line of the empty text is checked.
        assertEquals("No events", events.requireViewById<TextView>(R.id.textView).text.lines().first())

        // The empty section's action button must bring the events back and leave no stored event
        // type.
        events.requireViewById<View>(R.id.actionButton).inSight().tap()
        waitFor("the events") { home.viewModel.sections.value?.find { it.type == LibrarySection.EVENTS }?.takeIf { it.list.isNotEmpty() } }
        assertNull(AccountPreferences(app).preferredEventFilters?.eventTypes?.firstOrNull())
    }

    @Test
    fun aNewTitleOpensItsPage() {
        val home = openHome()
        val titles = waitFor("the titles") { home.viewModel.sections.value?.find { it.type == LibrarySection.BIBS } }
        // The first title of the first format row; its brief info id is the bibId the page must
        // receive.
        val first = titles.list.first().list.first() as BibData
        val formats = sectionView(home, LibrarySection.BIBS).requireViewById<RecyclerView>(R.id.recyclerView)
        // The BIBS section is a list of format rows, each holding a list of titles, so row 0 of
        // row 0 is the first title.
        row(row(formats, 0).requireViewById(R.id.recyclerView), 0).inSight().tap()
        val nav = NavHostFragment.findNavController(home)
        waitFor("the title's page") { nav.currentDestination?.takeIf { it.id == R.id.webViewFragment } }
        val arguments = nav.currentBackStackEntry!!.arguments!!
        assertEquals(NavigationFlow.BIBS, arguments.get("link"))
        // The title's id travels in the Arguments value under bibId.
        assertEquals(first.briefInfo!!.id, (arguments.get("values") as Arguments).hashMap["bibId"])
    }

    @Test
    fun moreEventsAndViewAllShowWhenTheDashboardHoldsMoreAndOpenTheirPages() {
        val home = openHome()
        val sections = waitFor("the sections") { home.viewModel.sections.value?.takeIf { it.isNotEmpty() } }
        // The events row must hold four events.
        assertEquals(4, sections.first { it.type == LibrarySection.EVENTS }.list.single().list.size)
        val nav = NavHostFragment.findNavController(home)
        // the section's own link, below its rows (each row has one of its own)
        (sectionView(home, LibrarySection.EVENTS) as ViewGroup).children.first { it.id == R.id.viewMoreTextView }.inSight().tap()
        waitFor("the events page") { nav.currentDestination?.takeIf { it.id == R.id.webViewFragment } }
        assertEquals(NavigationFlow.EVENTS_MORE, nav.currentBackStackEntry!!.arguments!!.get("link"))

        nav.popBackStack()
        // After popping back, home must be resumed again with sections before its views are used.
        waitFor("home again") { home.takeIf { it.isResumed && it.viewModel.sections.value?.isNotEmpty() == true } }
        val books = row(sectionView(home, LibrarySection.BIBS).requireViewById(R.id.recyclerView), 0)
        books.requireViewById<View>(R.id.viewMoreTextView).inSight().tap()
        // The first format row's view-more link leads to search.
        waitFor("the new books") { nav.currentDestination?.takeIf { it.id == R.id.searchViewFragment } }
    }

    /** The titles the search screen shows once it shows [title]'s search, other than [not]. */
    private fun searchResults(home: HomeFragment, title: String?, not: List<String?>? = null) = waitFor("the search for $title") {
        // The search screen sits in home's parent fragment manager, among the nav host's children.
        val search = home.parentFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull { it.isResumed }
        // Returns titles only once the search shows this query and has content. takeIf it != not
        // keeps polling while the results still equal an earlier search's, so a stale list is not
        // taken for the new one.
        search?.viewModel?.takeIf { it.queryView.value == title && it.uiStateView.value is ShimmerState.Content }
            ?.currentResults?.value?.bibs?.map { it.title }?.takeIf { it != not }
    }

    @Test
    fun eachShortcutSearchesItsOwnRequest() {
        val home = openHome()
        val sections = waitFor("the sections") { home.viewModel.sections.value?.takeIf { it.isNotEmpty() } }
        // The on-order section's action runs the "On order" search, whose only result must be
        // "Cooking with Kids".
        sectionView(home, LibrarySection.ON_ORDER).requireViewById<View>(R.id.actionButton).inSight().tap()
        val onOrder = searchResults(home, "On order")
        assertEquals(listOf("Cooking with Kids"), onOrder)

        NavHostFragment.findNavController(home).popBackStack()
        waitFor("home again") { home.takeIf { it.isResumed && it.viewModel.sections.value?.isNotEmpty() == true } }
        row(sectionView(home, LibrarySection.BIBS).requireViewById(R.id.recyclerView), 0).requireViewById<View>(R.id.viewMoreTextView).inSight().tap()
        // The expected query is the search action title of the first BIBS row, taken from the
        // sections read before leaving home. Its results must differ from the on-order list and
        // must not be empty.
        val viewAll = sections.first { it.type == LibrarySection.BIBS }.list.first().searchAction!!.title
        assertTrue(searchResults(home, viewAll, not = onOrder).isNotEmpty())
    }
}
