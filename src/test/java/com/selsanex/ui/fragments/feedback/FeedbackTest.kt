/*
 * Drives the feedback screens through the real main activity under Robolectric. Before each test a
 * local gateway server is started, its URL is published as a system property and a credential is
 * stored. openList walks from home's more button through settings to the feedback list, and
 * openForm continues to the input form. The shown and row helpers poll until fragments are resumed
 * and rows are laid out, so taps never land on views that are still being built. Assertions read
 * rendered text, the started intent, and the feedback bodies the gateway recorded.
 */
package com.selsanex.ui.fragments.feedback

import com.selsanex.waitFor
import com.selsanex.openMain
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedbackInputBinding2
import app.databinding.FeedbackSuccessBinding
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import app.settings.items.SettingsDelegateAdapter.SettingsListItem
import com.selsanex.durhamcounty.R
import com.selsanex.tap
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.settings.SettingsFragment
import feedback.list.FeedbackItem
import feedback.list.FeedbackSectionHeader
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

/** Feedback of a signed-in patron (Ada Reader) from settings, for the category "app", against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // The URL that start returns is set as gateway.baseUrl before any test opens the main
        // screen, and every test opens it only after this runs.
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        // The stored credential is what splash signs in with, so the flow reaches home already
        // signed in.
        EncryptedCredentialStore(app).credential = Credential("adareader", "1234")
    }

    /**
     * Runs after every test, including aGatewayErrorShowsTheError, which has already stopped the
     * server itself.
     */
    @After
    fun stop() = GatewayServer.stop()


    /**
     * Both are lateinit and set only in openList, so shown and the assertions that use them must
     * run after it.
     */
    private lateinit var main: MainActivity
    private lateinit var host: NavHostFragment

    /**
     * Polls until the nav host holds a resumed fragment of type T and returns it. Requiring
     * isResumed skips fragments that are still starting or are already leaving. The class's simple
     * name is passed as the wait's label.
     */
    private inline fun <reified T : Fragment> shown(): T =
        waitFor(T::class.java.simpleName) { host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed } }

    /** The row of [list] whose item [matches], laid out. */
    private fun row(list: RecyclerView, matches: (Any?) -> Boolean): View {
        // Polls the adapter's current list for a matching item. takeIf turns the -1 that
        // indexOfFirst gives when nothing matches yet into null, so the wait keeps polling until
        // the item arrives.
        val position = waitFor("a row") { (list.adapter as? ListAdapter<*, *>)?.currentList?.indexOfFirst(matches)?.takeIf { it >= 0 } }
        // Scrolling first makes the RecyclerView bind a holder for a row that lies below the first
        // screen.
        list.scrollToPosition(position)
        // A holder can exist before layout. Requiring a shown view with a nonzero height means the
        // tap hits a real row.
        return waitFor("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.height > 0 } }
    }

    /** Signed in, from home's more button: settings, whose feedback row opens the feedback list. */
    private fun openList(): RecyclerView {
        main = openMain()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        shown<HomeFragment>().binding!!.homeHeader.moreButton.tap()
        // The settings row is found by its item's title, not by its position.
        row(shown<SettingsFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)!!) { (it as? SettingsListItem.RowItems)?.title == "Give feedback" }.tap()
        return shown<FeedbackListFragment>().binding.recyclerView
    }

    /** The list's category "The app" opens the form. */
    private fun openForm(): FeedbackInputBinding2 {
        row(openList()) { (it as? FeedbackItem)?.title == "The app" }.tap()
        // The form binding is read back from the resumed fragment's root view, so the view must
        // already exist, which shown guarantees.
        val form = DataBindingUtil.getBinding<FeedbackInputBinding2>(shown<FeedbackInputFragment>().requireView())!!
        val feelings = form.recyclerView
        // The form is returned only once the feelings list holds exactly three items, because
        // pickFeeling indexes them from 0 to 2.
        waitFor("the feelings") { feelings.adapter?.itemCount?.takeIf { it == 3 } }
        return form
    }

    private fun FeedbackInputBinding2.pickFeeling(position: Int) {
        // Taps the laid-out feeling row, then idles the main looper so the work the tap queued
        // runs before the caller reads the submit button.
        waitFor("feeling $position") { recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.height > 0 } }.tap()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theListShowsTheLibrarysCategoriesAndLinks() {
        val list = openList()
        // Waiting for the "Contact us" row also waits for the list to load, so the current list
        // read next already holds it.
        val link = row(list) { (it as? FeedbackItem)?.title == "Contact us" }
        val rows = (list.adapter as ListAdapter<*, *>).currentList
        // Six category and link items in this order, split by the two section headers counted
        // below.
        assertEquals(listOf("The app", "Finding things to borrow", "Events", "Something else", "Contact us", "Ask a librarian"),
            rows.filterIsInstance<FeedbackItem>().map { it.title })
        assertEquals(2, rows.filterIsInstance<FeedbackSectionHeader>().size)
        link.tap()
        // Robolectric records started activities instead of launching them, so the next one is the
        // intent the link sent.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.endsWith("/durhamcounty/contact"))
    }

    @Test
    fun aFeedbackReachesTheGatewayAndShowsTheThanks() {
        val form = openForm()
        assertEquals("How do you like Durham County Library?", form.labelView.text.toString())
        // Position 0 is sent as the feeling "positive", as the gateway body checked below shows.
        form.pickFeeling(0)
        form.inputField.setText("The search is quick.")
        // Submit enables only when a feeling and a non-blank comment are both in, so the tap waits
        // for that.
        waitFor("submit enabled") { form.submitButton.takeIf { it.isEnabled } }.tap()

        val thanks = DataBindingUtil.getBinding<FeedbackSuccessBinding>(shown<FeedbackInputSuccessFragment>().requireView())!!
        assertEquals("Thank you!", thanks.titleText.text.toString())
        // single fails unless exactly one feedback body reached the gateway.
        val sent = GatewayServer.feedback().single()
        assertEquals("app", sent.get("type").asString)
        assertEquals("positive", sent.get("feeling").asString)
        assertEquals("The search is quick.", sent.get("feedback").asString)
        // Done leads back to settings, where the flow began, and shown waits for it.
        thanks.doneButton.tap()
        shown<SettingsFragment>()
    }

    @Test
    fun submitWaitsForAFeelingAndAComment() {
        val form = openForm()
        assertFalse(form.submitButton.isEnabled)
        // A comment made only of spaces counts as empty, so submit stays off even after a feeling
        // is picked.
        form.inputField.setText("   ")
        form.pickFeeling(2)
        assertFalse(form.submitButton.isEnabled)
        form.inputField.setText("Too few copies.")
        // Idling runs the text-change work queued on the main looper before isEnabled is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.submitButton.isEnabled)
    }

    @Test
    fun aGatewayErrorShowsTheError() {
        val form = openForm()
        form.pickFeeling(1)
        form.inputField.setText("Hours are unclear.")
        // Submit is first confirmed enabled while the server is still up, so the only failure the
        // tap can meet is the stopped gateway.
        waitFor("submit enabled") { form.submitButton.takeIf { it.isEnabled } }
        GatewayServer.stop()
        form.submitButton.tap()
        // Material's snackbar text view is looked up in the window's decor view.
        val shown = waitFor("the error") { main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals("Check your internet connection and try again.", shown.text.toString())
        // The failed send must not add the thanks screen.
        assertTrue(host.childFragmentManager.fragments.none { it is FeedbackInputSuccessFragment })
    }
}
