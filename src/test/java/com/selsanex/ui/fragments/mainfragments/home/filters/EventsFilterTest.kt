/*
 * Drives the home screen under Robolectric with a credential stored before launch, opens the
 * events filter from the events carousel, picks one event type and applies it. Setup starts
 * GatewayServer on a free port and publishes its base URL as a system property before any screen
 * opens, and teardown stops it. The test then reads the home view model, the filter's adapter and
 * AccountPreferences to check that the events went from four to two and that the chosen type was
 * saved.
 */
package com.selsanex.ui.fragments.mainfragments.home.filters

import com.selsanex.row
import com.selsanex.inSight
import com.selsanex.waitFor
import com.selsanex.openMain
import com.selsanex.tap
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ListBindingBase
import app.eventsfilter.EventsFilterModel
import app.filters.CheckBoxFilter
import app.library.EventFilterKey
import app.library.LibrarySection
import app.prefs.AccountPreferences
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The events filter opened from home (Ada Reader), against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class EventsFilterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Port 0 lets the server take any free port; the property has to be set here, before
        // openMain, since nothing sets it later.
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        EncryptedCredentialStore(app).credential = Credential("adareader", "1234")
    }

    @After
    fun stop() = GatewayServer.stop()



    /**
     * Null until the home view model holds an EVENTS section with exactly one inner list;
     * singleOrNull also gives null when there are several, so waitFor keeps polling.
     */
    private fun homeEvents(home: HomeFragment) =
        home.viewModel.sections.value?.find { it.type == LibrarySection.EVENTS }?.list?.singleOrNull()?.list

    @Test
    fun theFilterChangesTheEventsRequestAndIsKept() {
        val main = openMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Only a resumed HomeFragment is taken, so one still starting or one left in the back
        // stack is skipped.
        val home = waitFor("home") { host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.isResumed } }
        assertEquals(4, waitFor("the events") { homeEvents(home)?.size })

        val sections = home.binding!!.sectionsList
        // The events row's position comes from the view model's section list, and the first row
        // inside it carries the filter button, which is brought into sight before the tap.
        val events = row(sections, home.viewModel.sections.value!!.indexOfFirst { it.type == LibrarySection.EVENTS })
        row(events.requireViewById(R.id.recyclerView), 0).requireViewById<View>(R.id.filterButton).inSight().tap()
        val filter = waitFor("the filter") { host.childFragmentManager.fragments.filterIsInstance<EventsFilterFragment>().firstOrNull { it.isResumed } }
        val binding = DataBindingUtil.getBinding<ListBindingBase>(filter.requireView())!!
        val list = binding.recyclerView
        // The adapter is the EventsFilterModel itself, and its selections map a filter key or item
        // id to an adapter position.
        val model = list.adapter as EventsFilterModel
        row(list, model.selections.getValue(EventFilterKey.EVENT_TYPES.key)).tap()
        // the list shown (its diff runs off the main thread) holds the types, not only the model's next list
        waitFor("the event types") { model.selections["STORY"]?.takeIf { (model.currentList.getOrNull(it) as? CheckBoxFilter)?.itemId == "STORY" } }
            .let { row(list, it).tap() }
        // Waiting for the header text to read two events confirms the choice was counted before it
        // is applied.
        waitFor("the count") { binding.headerBinding.button.text.takeIf { it == "View 2 events" } }
        binding.headerBinding.button.tap()

        // takeIf keeps polling past the earlier four-event list until the refreshed request
        // returns two.
        assertEquals(2, waitFor("the filtered events") { homeEvents(home)?.takeIf { it.size == 2 }?.size })
        assertEquals(listOf("STORY"), AccountPreferences(app).preferredEventFilters!!.eventTypes)
    }
}
