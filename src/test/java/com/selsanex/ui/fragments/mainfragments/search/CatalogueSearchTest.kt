/*
 * Tests the catalogue search tab against a local gateway, signed in through a stored credential.
 * openSearch opens the main screen, taps the search tab and waits for the resumed SearchFragment.
 * search() types a query, waits for its suggestions and then submits. titles(page) polls until the
 * view model reports that page with content. openActions and tapForLater go from a result's first
 * format row to its action sheet and the For later button. Tests also change the gateway's JSON,
 * feed a generated barcode image through the camera.image property, and read shelves back from the
 * gateway data.
 */
package com.selsanex.ui.fragments.mainfragments.search

import com.selsanex.inSight
import com.selsanex.row
import com.selsanex.waitFor
import com.selsanex.openMain
import com.selsanex.tap
import android.Manifest
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvailabilityItemBinding
import app.databinding.BibActionsBinding
import app.databinding.ListBindingBase
import app.library.FilterCategory
import app.search.filter.FilterListAdapter
import app.search.filter.FilterUiState
import app.search.filter.SearchFilterFragment
import app.databinding.SearchResultBinding
import app.databinding.SearchResultBinding2
import app.library4.ShimmerState
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import app.search3.SearchResultsAdapter
import app.search3.SuggestionsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.selsanex.durhamcounty.R
import gateway.GatewayServer
import i6.BibAvailabilityFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import app.search2.DelayedSuggestionTask
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The catalogue search from the search tab of a signed-in patron, against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class CatalogueSearchTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        EncryptedCredentialStore(app).credential = Credential("adareader", "1234")
    }

    @After
    fun stop() {
        GatewayServer.stop()
        // Cleared so a barcode image set by one test does not reach the next.
        System.clearProperty("camera.image")
    }


    /** The search tab of the main screen after splash. */
    private fun openSearch(): SearchFragment {
        val main = openMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("the search tab") { main.findViewById<View>(R.id.search_navigation) }.tap()
        return waitFor("the search screen") { host.childFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull { it.isResumed } }
    }

    /** Types [query], waits for its suggestions as a patron does, then submits it. */
    private fun SearchFragment.search(query: String) {
        // The first setQuery only types. The second, with submit true, runs the search once
        // facetsView has a value.
        searchView.setQuery(query, false)
        waitFor("the suggestions for $query") { viewModel.facetsView.value }
        searchView.setQuery(query, true)
    }

    private fun SearchFragment.list(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.searchRecyclerView)!!

    /**
     * Bottom edge in window coordinates: the top y from getLocationInWindow plus the view's
     * height.
     */
    private fun View.windowBottom() = IntArray(2).also { getLocationInWindow(it) }[1] + height


    private fun SearchFragment.titles(page: Int) = waitFor("page $page") {
        (list().adapter as SearchResultsAdapter).items.takeIf { viewModel.currentPage == page && viewModel.uiStateView.value is ShimmerState.Content }
    }.map { it.title }

    @Test
    fun aQueryShowsTheMatchingTitlesAndASecondPage() {
        val search = openSearch()
        search.search("e")
        val first = search.titles(1)
        // "e" matches 11 titles: 10 on page 1 and the remaining 1 on page 2.
        assertEquals(10, first.size)
        assertTrue("The River Between Us" in first)
        assertEquals("1-10 of 11 results", search.viewModel.resultsText.value)
        // the gateway's 0..100 rating (Silent Harbor's 80) as stars out of 5
        val harbor = first.indexOf("Silent Harbor")
        search.list().scrollToPosition(harbor)
        val card = DataBindingUtil.getBinding<SearchResultBinding>(row(search.list(), harbor)) as SearchResultBinding2
        // 80 out of 100 is 0.8 of 5 stars, which is 4.
        assertEquals(4f, card.headerBinding.ratingBar.rating)

        // Waits for the next-page button to show before tapping it.
        waitFor("the page controls") { search.requireView().findViewById<View>(R.id.moveToNextPageButton)!!.takeIf { it.isShown } }.inSight().tap()
        assertEquals(1, search.titles(2).size)
    }

    @Test
    fun aTitleInAFormatTheLibraryHasNoNameForIsStillFound() {
        // Changed before openSearch, so the search runs against the edited title.
        GatewayServer.data().getAsJsonArray("titles").map { it.asJsonObject }
            .first { it["title"].asString == "Starlight Detectives" }.addProperty("format", "EBOOK")
        val search = openSearch()
        search.search("starlight")
        assertEquals(listOf("Starlight Detectives"), search.titles(1))
    }

    @Test
    fun aFilterNarrowsTheResults() {
        val search = openSearch()
        search.search("e")
        search.titles(1)
        search.requireView().findViewById<View>(R.id.filterButton)!!.tap()
        val filter = waitFor("the filters") { search.parentFragmentManager.fragments.filterIsInstance<SearchFilterFragment>().firstOrNull { it.isResumed } }
        // Calls the click handler directly, as a tap on the NONFICTION content filter would.
        filter.onItemClick(FilterListAdapter.FilterListItem.Filter("NONFICTION", FilterCategory.CONTENT))
        // The Ready state comes after the count for the new filter. Only then is the header button
        // tapped to apply it.
        waitFor("the filtered count") { filter.filterViewModel.uiStateLive.value as? FilterUiState.Ready }
        DataBindingUtil.getBinding<ListBindingBase>(filter.requireView())!!.headerBinding.button.tap()

        val titles = search.titles(1)
        // The filter must narrow the first page without emptying it.
        assertTrue(titles.isNotEmpty() && titles.size < 10)
        assertTrue("Gardening for Small Spaces" in titles && "The River Between Us" !in titles)
    }

    @Test
    fun typingShowsSuggestions() {
        val search = openSearch()
        search.searchView.setQuery("starl", false)
        val suggestions = search.binding.mSearchFooterBinding.resultsList.adapter as SuggestionsAdapter
        waitFor("suggestions") { suggestions.suggestions.takeIf { it.isNotEmpty() } }
        assertEquals("Starlight Detectives", suggestions.suggestions[0].text)
        assertEquals(View.VISIBLE, search.binding.mSearchFooterBinding.root.visibility)

        // the reply for the earlier text comes in last, after the patron typed on: the newer suggestions stay
        search.searchView.setQuery("gard", false)
        waitFor("the newer suggestions") { suggestions.suggestions.takeIf { it.firstOrNull()?.text == "Gardening for Small Spaces" } }
        // Runs a suggestion task for "starl" by hand, standing for its late reply.
        DelayedSuggestionTask(search.viewModel, "starl").run()
        // Idles the main looper 100 times over about a second, so any result the late task posted
        // lands before the check.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals("Gardening for Small Spaces", suggestions.suggestions[0].text)
    }

    @Test
    fun aScannedIsbnFindsItsTitle() {
        // Encodes the ISBN as a 600×200 CODE_128 barcode. Each set module is painted black and the
        // rest white.
        val matrix = MultiFormatWriter().encode("9780000000059", BarcodeFormat.CODE_128, 600, 200)
        val picture = BufferedImage(600, 200, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 600) for (y in 0 until 200) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        // The image goes to a temp PNG whose path is published as camera.image for the scan to
        // use.
        System.setProperty("camera.image", File.createTempFile("isbn", ".png").also { ImageIO.write(picture, "png", it) }.path)
        // Granted before the screen opens, so the scanner does not stop at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val search = openSearch()
        search.requireView().findViewById<View>(R.id.barcodeScannerButton)!!.tap()
        assertEquals(listOf("Starlight Detectives"), search.titles(1))
        // The scanned number also becomes the query.
        assertEquals("9780000000059", search.viewModel.queryView.value)
    }

    /** Searches [query] and opens the action sheet of the first result's first format. */
    private fun SearchFragment.openActions(query: String): BibAvailabilityFragment {
        search(query)
        titles(1)
        // Polls until the first result card and its first format row are both bound, then taps
        // that row's action button.
        waitFor("the title's formats") {
            val card = list().getChildAt(0)?.let { DataBindingUtil.getBinding<SearchResultBinding>(it) }
            card?.resultsList?.getChildAt(0)?.let { DataBindingUtil.getBinding<AvailabilityItemBinding>(it) }
        }.actionButton.tap()
        val sheet = waitFor("the title's actions") { childFragmentManager.fragments.filterIsInstance<BibAvailabilityFragment>().firstOrNull() }
        // busy turning false means the sheet has loaded the title's shelf state.
        waitFor("the title's shelf") { sheet.viewModel.busy.value?.takeIf { !it } }
        return sheet
    }

    /** Pulls the sheet fully up, as a patron does, and taps its For later button. */
    private fun BibAvailabilityFragment.tapForLater() {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val forLater = DataBindingUtil.getBinding<BibActionsBinding>(requireView())!!.saveForLaterButton
        // Taps only once the button is shown and its bottom edge lies within the root view.
        waitFor("the sheet shown") { forLater.takeIf { it.isShown && it.windowBottom() <= it.rootView.height } }.tap()
    }

    /** The shelf of the title [metadataId] on the patron's shelves at the gateway, or null. */
    private fun shelfOf(metadataId: String) = GatewayServer.data().getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("shelves")
        .map { it.asJsonObject }.firstOrNull { it["metadataId"].asString == metadataId }?.get("shelf")?.asString

    @Test
    fun theTitlesActionsKnowItsShelfAndSaveRemoveOrMoveIt() {
        val search = openSearch()
        // on no shelf: saved for later
        var sheet = search.openActions("harbor")
        // Not saved yet, so For later saves it to the for_later shelf.
        assertEquals(false, sheet.viewModel.forLaterStatus.value)
        sheet.tapForLater()
        waitFor("the shelf") { sheet.viewModel.forLaterStatus.value?.takeIf { it } }
        assertEquals("for_later", shelfOf(sheet.viewModel.metadataId!!))
        sheet.dismissNow()

        // already for later: taken off
        sheet = search.openActions("gardening")
        // Already saved, so For later takes it off and its entry disappears at the gateway.
        assertEquals(true, sheet.viewModel.forLaterStatus.value)
        sheet.tapForLater()
        waitFor("the removal") { sheet.viewModel.forLaterStatus.value?.takeIf { !it } }
        assertEquals(null, shelfOf("S77C1004"))
        sheet.dismissNow()

        // completed: moved to for later
        sheet = search.openActions("tobacco")
        // Completed, so For later moves it. completedStatus drops to false and the shelf becomes
        // for_later.
        assertEquals(true, sheet.viewModel.completedStatus.value)
        sheet.tapForLater()
        waitFor("the move") { sheet.viewModel.forLaterStatus.value?.takeIf { it } }
        assertEquals(false, sheet.viewModel.completedStatus.value)
        assertEquals("for_later", shelfOf("S77C1009"))
    }

    @Test
    fun aQueryWithNoMatchShowsTheEmptyState() {
        val search = openSearch()
        search.search("qqqq")
        // A query with no match ends in the Error state, and its subtitle quotes the query.
        val empty = waitFor("the empty state") { search.viewModel.uiStateView.value as? ShimmerState.Error }
        assertEquals("No results for “qqqq”", empty.subtitle)
        assertTrue((search.list().adapter as SearchResultsAdapter).items.isEmpty())
    }
}
