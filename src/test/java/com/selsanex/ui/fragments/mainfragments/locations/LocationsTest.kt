/*
 * Drives the main screen's locations tab against a local gateway whose JSON data each test may
 * change before the tab loads. Setup starts the gateway, makes SOUTH the first account's preferred
 * location and stores a credential for openMain. openLocations selects the tab and waits for the
 * resumed LocationsFragment inside the nav host. Tests then reach the list, distance, filter and
 * detail fragments through child fragment managers. rowOf and shownRow bring a RecyclerView row
 * into being before it is read or tapped.
 */
package com.selsanex.ui.fragments.mainfragments.locations

import com.selsanex.waitFor
import com.selsanex.openMain
import com.selsanex.tap
import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.databinding.DataBindingUtil
import app.filters.CheckBoxFilter
import app.library4.ShimmerState
import app.library.DashboardData
import app.library.EventsData
import app.dashboard.events.EventsLocationSectionAdapter
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel
import app.databinding.LocationsFragmentBinding
import app.locationdetail.LocationDetailAdapter
import app.locationdetail.LocationDetailAdapter.LocationDetailItem
import app.locations.LocationListFragment
import app.locations.LocationsSwipeFragment
import app.locationsmap.LocationsMapFragment
import app.databinding.LocationBinding
import app.locations.filterui.LocationsFilterFragment
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment
import app.settings.webview.ToLocationDetailsDirections
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The locations tab of a signed-in patron (Ada Reader, preferred location SOUTH), against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class LocationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        // Changes the gateway's in-memory data before sign-in, so the first account's list comes
        // back with SOUTH preferred.
        GatewayServer.data().getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("accounts")[0].asJsonObject
            .add("preferredLocations", JsonArray().apply { add(JsonPrimitive("SOUTH")) })
        EncryptedCredentialStore(app).credential = Credential("adareader", "1234")
    }

    @After
    fun stop() = GatewayServer.stop()


    /**
     * Only resumed fragments count, so a fragment that is leaving or not yet started is skipped.
     * Returns the first match in the manager's order, or null.
     */
    private inline fun <reified T : Fragment> FragmentManager.find(): T? = fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    /** Splash logs in with the stored card, the main screen opens, then the locations tab. */
    private fun openLocations(beforeTab: () -> Unit = {}): LocationsFragment {
        main = openMain()
        // Runs after the main screen is up but before the tab is chosen. Gateway edits made here
        // reach the tab's first load.
        beforeTab()
        main.requireViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.locations_navigation
        return waitFor("locations") { host().childFragmentManager.find<LocationsFragment>() }
    }

    private fun host() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Reads the adapter's current submitted list, not the bound views.
     */
    private fun names(list: LocationsSwipeFragment) = list.listAdapter.currentList.map { it.name }

    private fun RecyclerView.rowOf(position: Int): View {
        scrollToPosition(position)
        // A forced measure and layout at a fixed 1080×1920 size binds the holder for position at
        // once. The `!!` throws if the row still is not laid out.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row at [position], scrolled (as a finger would) until all of it shows on the screen, for a real tap. */
    private fun RecyclerView.shownRow(position: Int): View {
        // Unlike rowOf, this lets real layout passes run. It waits until the row is attached,
        // sized and no layout is pending.
        scrollToPosition(position)
        val seen = android.graphics.Rect()
        return waitFor("row $position on screen") {
            // If only part of the row is visible, it scrolls by one row height and polls again.
            // For example, a 200 px row with 120 px visible gets scrollBy(0, 200). It is returned
            // once all 200 px show.
            findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.height > 0 && !isLayoutRequested }?.let { row ->
                if (row.getGlobalVisibleRect(seen) && seen.height() == row.height) row
                else { scrollBy(0, row.height); null }
            }
        }
    }

    @Test
    fun theListShowsTheGatewaysLocationsPreferredFirstThenAToZ() {
        val locations = openLocations()
        // Waiting for exactly 4 items means the gateway's four locations have arrived.
        val list = waitFor("the list") { locations.childFragmentManager.find<LocationListFragment>()?.takeIf { it.listAdapter.itemCount == 4 } }
        // The preferred SOUTH comes first, then the other three from A to Z.
        assertEquals(listOf("South Regional Library", "East Regional Library", "Main Library", "North Regional Library"), names(list))
        assertEquals("4 locations", locations.binding.filterLayout.subtitleView.text.toString())
    }

    @Test
    fun theDistancePageAsksForThePositionThenOrdersByDistance() {
        val locations = openLocations()
        waitFor("the list") { locations.childFragmentManager.find<LocationListFragment>()?.takeIf { it.listAdapter.itemCount == 4 } }
        // Page 1 of the pager is the distance page. Showing it is what makes the activity ask for
        // the location permission.
        locations.requireView().requireViewById<ViewPager2>(R.id.locationViewPager).currentItem = 1
        val asked = waitFor("the permission request") { shadowOf(main).lastRequestedPermission }
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Robolectric does not answer the request itself, so the result is delivered by hand. A
        // zero-filled array means PERMISSION_GRANTED (0) for every permission asked.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // Runs the queued main-thread work from the grant before the fix is simulated.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.04; longitude = -78.9; time = System.currentTimeMillis() })
        // Waits until every location has a distance, meaning the fix reached the whole list.
        val byDistance = waitFor("the distance page") { locations.childFragmentManager.find<LocationsMapFragment>()?.takeIf { it.listAdapter.currentList.all { l -> l.distance != null } } }
        // With the position used here, the distance order reverses the A-to-Z order with SOUTH
        // preferred.
        assertEquals(listOf("North Regional Library", "Main Library", "East Regional Library", "South Regional Library"), names(byDistance))
        val rows = byDistance.requireView().requireViewById<RecyclerView>(R.id.locationRecyclerView)
        // rowOf lays the rows out, so the text bound through data binding can be read.
        assertEquals("Less than 1 mi", DataBindingUtil.getBinding<LocationBinding>(rows.rowOf(0))!!.detailView.text.toString())
        assertEquals("3 mi", DataBindingUtil.getBinding<LocationBinding>(rows.rowOf(1))!!.detailView.text.toString())
    }

    @Test
    fun theFilterLeavesOnlyTheLocationsWithTheChosenFacility() {
        val locations = openLocations()
        val list = waitFor("the list") { locations.childFragmentManager.find<LocationListFragment>()?.takeIf { it.listAdapter.itemCount == 4 } }
        main.requireViewById<View>(R.id.filterButton).tap()
        val filter = waitFor("the filter") { locations.childFragmentManager.find<LocationsFilterFragment>() }
        val rows = filter.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        val adapter = rows.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
        // indexOfFirst gives -1 until the facility checkboxes are loaded. takeIf turns -1 into
        // null, so waitFor keeps polling.
        val parking = waitFor("the facilities") { adapter.currentList.indexOfFirst { (it as? CheckBoxFilter)?.itemId == "PARKING" }.takeIf { it >= 0 } }
        rows.shownRow(parking).tap()
        // The filter's button counts matches before anything is applied. With PARKING ticked, 3 of
        // the 4 locations remain.
        waitFor("3 results") { filter.getFilterViewModel().branding.value?.takeIf { it == "View 3 locations" } }
        filter.getFilterViewModel().onApplyClicked()
        // The list fragment stays the same; its submitted list shrinks to 3 once the filter
        // applies.
        waitFor("the filtered list") { names(list).takeIf { it.size == 3 } }
        assertEquals(listOf("South Regional Library", "East Regional Library", "Main Library"), names(list))
        // filterCount counts ticked filters, not matches, so one checkbox gives 1.
        assertEquals(1, locations.viewModel.filterCount.value)
    }

    @Test
    fun openNowLeavesOnlyTheLocationsOpenAtThisHour() {
        val locations = openLocations {
            // Before the tab loads, every day of every location gets an empty hours list. NORTH
            // instead gets one 00:00–23:59 span, so only NORTH is open at whatever hour the test
            // runs.
            GatewayServer.data().getAsJsonArray("locations").forEach { location ->
                val open = location.asJsonObject["id"].asString == "NORTH"
                val week = location.asJsonObject.getAsJsonObject("weeklyHours")
                week.keySet().forEach { day -> week.add(day, JsonArray().apply { if (open) add(JsonArray().apply { add("00:00"); add("23:59") }) }) }
            }
        }
        val list = waitFor("the list") { locations.childFragmentManager.find<LocationListFragment>()?.takeIf { it.listAdapter.itemCount == 4 } }
        main.requireViewById<View>(R.id.filterButton).tap()
        val filter = waitFor("the filter") { locations.childFragmentManager.find<LocationsFilterFragment>() }
        val rows = filter.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        val adapter = rows.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
        rows.shownRow(waitFor("open now") { adapter.currentList.indexOfFirst { (it as? CheckBoxFilter)?.itemId == "ITEM_OPEN_NOW" }.takeIf { it >= 0 } }).tap()
        waitFor("1 result") { filter.getFilterViewModel().branding.value?.takeIf { it == "View 1 location" } }
        filter.getFilterViewModel().onApplyClicked()
        waitFor("the open location") { names(list).takeIf { it == listOf("North Regional Library") } }
        // \W accepts any non-word character between the time and PM. A plain space and a narrow
        // no-break space both match.
        assertTrue(list.listAdapter.currentList.single().formattedTime.toString().matches(Regex("Open until 11:59\\WPM")))
    }

    @Test
    fun closingTheFilterLeavesTheListUnfiltered() {
        val locations = openLocations()
        val list = waitFor("the list") { locations.childFragmentManager.find<LocationListFragment>()?.takeIf { it.listAdapter.itemCount == 4 } }
        main.requireViewById<View>(R.id.filterButton).tap()
        val filter = waitFor("the filter") { locations.childFragmentManager.find<LocationsFilterFragment>() }
        val rows = filter.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        val adapter = rows.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
        val parking = waitFor("the facilities") { adapter.currentList.indexOfFirst { (it as? CheckBoxFilter)?.itemId == "PARKING" }.takeIf { it >= 0 } }
        rows.shownRow(parking).tap()
        waitFor("3 results") { filter.getFilterViewModel().branding.value?.takeIf { it == "View 3 locations" } }
        // Cancel closes the filter without applying the ticked box. The list keeps all 4 locations
        // and the count stays 0.
        filter.getFilterViewModel().onCancelClicked()
        waitFor("the filter closed") { filter.takeIf { !it.isAdded } }
        assertEquals(4, names(list).size)
        assertEquals(0, locations.viewModel.filterCount.value)
    }

    @Test
    fun aLocationsDetailShowsItsHoursContactAndEventsAndItsAddressOpensDirections() {
        val locations = openLocations()
        val list = waitFor("the list") { locations.childFragmentManager.find<LocationListFragment>()?.takeIf { it.listAdapter.itemCount == 4 } }
        // Position 3 is the last row of the preferred-then-A-to-Z order, which is NORTH.
        list.requireView().requireViewById<RecyclerView>(R.id.locationRecyclerView).shownRow(3).tap()
        val detail = waitFor("the detail") { host().childFragmentManager.find<LocationDetailFragment>() }
        assertEquals("North Regional Library", detail.binding.location!!.name)
        val items = detail.binding.mMainContentBinding.recyclerView
        val adapter = items.adapter as LocationDetailAdapter
        // Waits until the events section is in the detail list, so the checks below see the
        // complete list.
        val shown = waitFor("the events") { adapter.currentList.takeIf { it.any { item -> item is LocationDetailItem.EventsItem } } }
        assertTrue(shown.contains(LocationDetailItem.Header("Hours")))
        // One item for today's hours plus six day items.
        assertTrue(shown.any { it is LocationDetailItem.TodayHoursItems } && shown.count { it is LocationDetailItem.HoursItems } == 6)
        assertTrue(shown.contains(LocationDetailItem.ContactItems("Phone", "919-555-0120", "tel:919-555-0120")))
        assertTrue(shown.contains(LocationDetailItem.ContactItems("Branch manager", "north@library.example", "mailto:north@library.example")))
        val events = shown.filterIsInstance<LocationDetailItem.EventsItem>().single().dashboardDataModel.list
        assertEquals(listOf("Teen anime club"), events.map { (it as EventsData).title })

        // The address row is the contact item whose url has the geo: scheme. Its `url!!` assumes
        // every contact item before it has a url.
        val address = shown.indexOfFirst { it is LocationDetailItem.ContactItems && it.url!!.startsWith("geo:") }
        items.shownRow(address).tap()
        val directions = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("geo", directions.data!!.scheme)
        assertTrue(directions.data.toString().contains("36.044,-78.898"))
    }

    @Test
    fun eachEventStripShowsItsOwnLatestEventsAndACardIsSizedToItsNewText() {
        // Goes straight to NORTH's detail through the generated directions: a null first argument
        // and the location id.
        NavHostFragment.findNavController(openLocations()).navigate(ToLocationDetailsDirections(null, "NORTH"))
        val detail = waitFor("the detail") { host().childFragmentManager.find<LocationDetailFragment>() }
        val items = detail.binding.mMainContentBinding.recyclerView
        val event = waitFor("the events") { (items.adapter as LocationDetailAdapter?)?.currentList?.filterIsInstance<LocationDetailItem.EventsItem>()?.singleOrNull() }
            .dashboardDataModel.list.single() as EventsData
        // A separate section adapter, bound to new holders created against the detail's
        // RecyclerView, tests holder reuse away from the screen. Its click callback ignores all
        // three arguments.
        val section = EventsLocationSectionAdapter(ViewModelProvider(detail)[LocationDetailViewModel::class.java], { _, _, _ -> }, "Events")
        fun strip(vararg titles: String) = LocationDetailItem.EventsItem(DashboardData(list = titles.map { event.copy(title = it) }))
        val (first, second) = List(2) { section.createViewHolder(items) as EventsLocationSectionAdapter.LocationSectionViewHolder }
        section.bindViewHolder(strip("A"), first)
        section.bindViewHolder(strip("B"), second)
        // Rebinding the holder that held "A" with "C" and "D" must replace its inner list with 2
        // items. The other holder keeps its 1.
        section.bindViewHolder(strip("C", "D"), first)
        assertEquals(2, first.binding.eventRowRecyclerView.adapter!!.itemCount)
        assertEquals(1, second.binding.eventRowRecyclerView.adapter!!.itemCount)

        val row = first.binding.eventRowRecyclerView.rowOf(0)
        val card = first.binding.eventRowRecyclerView.findViewHolderForAdapterPosition(0) as EventsLocationSectionAdapter.EventRowViewHolder
        // Rebinds the first event card with one title and reads the height the binding sets on its
        // content layout.
        fun heightFor(title: String): Int {
            card.bindData(event.copy(title = title))
            return row.requireViewById<View>(R.id.contentLayout).layoutParams.height
        }
        val short = heightFor("Chess")
        // A three-line title must make the card taller. Returning to the short title must give
        // back the first height, so heights do not only grow on reuse.
        assertTrue(heightFor("Chess club\nfor all ages\nevery week") > short)
        assertEquals(short, heightFor("Chess"))

        // An empty strip must clear the items left by the last bind.
        section.bindViewHolder(strip(), first)
        assertEquals(0, first.binding.eventRowRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun aLinkToALocationLoadsItByIdWithItsClosures() {
        val locations = openLocations()
        // The navigation carries only an id, so the detail must fetch EAST by that id, closures
        // included.
        NavHostFragment.findNavController(locations).navigate(ToLocationDetailsDirections(null, "EAST"))
        val detail = waitFor("the detail") { host().childFragmentManager.find<LocationDetailFragment>() }
        waitFor("the location") { detail.binding.location?.takeIf { it.name == "East Regional Library" } }
        val adapter = waitFor("the list") { detail.binding.mMainContentBinding.recyclerView.adapter as LocationDetailAdapter? }
        val closure = adapter.currentList.filterIsInstance<LocationDetailItem.ClosureItems>().single { it.name == "Early closing" }
        // The times are joined by an en dash. \W accepts whatever single separator stands before
        // AM and PM.
        assertTrue(closure.time!!.matches(Regex("Special hours 10:00\\WAM–2:00\\WPM")))
    }

    @Test
    fun aLibraryWithOneLocationShowsItsDetailInTheTab() {
        // Removes every location after the first before the tab loads, leaving only the main
        // library.
        val locations = openLocations { GatewayServer.data().getAsJsonArray("locations").apply { while (size() > 1) remove(1) } }
        // With a single location, the tab shows the detail fragment itself in place of the list.
        val detail = waitFor("the detail") { locations.childFragmentManager.find<LocationDetailFragment>() }
        assertEquals("Main Library", waitFor("the location") { detail.binding.location }.name)
        assertEquals("1 location", locations.viewModel.sortedLocations.value)
    }

    @Test
    fun aGatewayErrorShowsTheErrorState() {
        // Without a locations key in the gateway data, the tab is expected to reach
        // ShimmerState.Error.
        val locations = openLocations { GatewayServer.data().remove("locations") }
        val state = waitFor("the error") { locations.viewModel.mappedLocationsState.value as? ShimmerState.Error }
        assertEquals("No locations found", state.title)
        val error = (locations.binding as LocationsFragmentBinding).emptyErrorLayout
        // Checks both the text and that the error layout is actually on screen.
        waitFor("the error view") { error.titleView.takeIf { it.text.toString() == "No locations found" && error.root.isShown } }
    }
}
