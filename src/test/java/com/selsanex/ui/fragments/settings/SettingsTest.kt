/*
 * Covers the settings screens reached from home's more button under Robolectric: the row list,
 * logging out, web pages, preferred locations, the about screen and unregistering. Each test signs
 * in through a stored credential, and GatewayServer runs on a free port for each test. Tests edit
 * the server's JSON data before openMain to shape what the app receives, then read the same data
 * afterwards to see what the app sent. The screen helper finds the resumed fragment of a type in
 * the nav host, and the tap, itemView and dialog helpers wait for rows and dialogs to be laid out
 * or shown before acting on them.
 */
package com.selsanex.ui.fragments.settings

import com.selsanex.waitFor
import com.selsanex.openMain
import com.selsanex.storedCards
import android.view.View
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsWebViewBinding
import app.databinding.UnregisterAccountBinding
import app.prefs.AccountPreferences
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import app.settings.items.SettingsDelegateAdapter.SettingsListItem
import app.settings.viewholders.SettingsLogoutViewHolder
import c6.BranchActionDialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selsanex.durhamcounty.R
import com.selsanex.tap
import com.selsanex.word
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Settings of a signed-in patron (Ada Reader, preferred MAIN and EAST), from home, against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openSettings or directly by a test; screen() reads it, so one of those must run
     * first.
     */
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        EncryptedCredentialStore(app).credential = Credential("adareader", "1234")
    }

    @After
    fun stop() = GatewayServer.stop()


    /**
     * Tests edit this object before openMain, ahead of any request the app makes.
     */
    private fun librarySettings(): JsonObject = GatewayServer.data().getAsJsonObject("library").getAsJsonObject("settings")

    /**
     * Reified so the fragment type can be filtered at run time; the nav host is looked up on each
     * poll, and only a resumed fragment is returned.
     */
    private inline fun <reified T : Fragment> screen(): T = waitFor(T::class.java.simpleName) {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }
    }

    /** Splash logs in with the stored card; from home, the more button opens settings. */
    private fun openSettings(): SettingsFragment {
        main = openMain()
        screen<HomeFragment>().binding!!.homeHeader.moreButton.word.tap()
        return screen()
    }

    /**
     * Only RowItems carry titles; other entries, such as the logout item, are skipped.
     */
    private fun titles(list: RecyclerView): List<String> = (list.adapter as ListAdapter<*, *>).currentList
        .filterIsInstance<SettingsListItem.RowItems>().map { it.title }

    /** Taps the row titled [title] of a settings list. */
    private fun tap(list: RecyclerView, title: String) {
        // indexOfFirst gives -1 when no row matches, which takeIf turns into null so waitFor keeps
        // trying.
        val position = waitFor(title) {
            (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as? SettingsListItem.RowItems)?.title == title }.takeIf { it >= 0 }
        }
        itemView(list, position).tap()
    }

    /** The row at [position] of [list], scrolled into view and laid out by its window. */
    private fun itemView(list: RecyclerView, position: Int): View {
        // Scrolling first makes the holder exist; a holder still hidden or not yet measured, with
        // height 0, is not accepted.
        list.scrollToPosition(position)
        return waitFor("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.height > 0 } }
    }

    private fun list(fragment: Fragment): RecyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun webView(page: SettingsWebViewFragment) = DataBindingUtil.getBinding<SettingsWebViewBinding>(page.requireView())!!.webView

    /**
     * The latest dialog Robolectric saw must be a MaterialDialog and still showing.
     */
    private fun dialog(): MaterialDialog = waitFor("a dialog") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }

    @Test
    fun theHubListsTheRowsTheLibraryAllows() {
        // Turning homeBranchAsPickupLocation off and removing suggestForPurchase shape the rows
        // expected below.
        librarySettings().addProperty("homeBranchAsPickupLocation", false)
        librarySettings().remove("suggestForPurchase")
        val list = list(openSettings())
        waitFor("the rows") { titles(list).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Account settings", "Preferred locations", "Give feedback", "About this app", "Terms of service",
            "Privacy policy", "Accessibility"), titles(list))
        // Logout is not a RowItems entry, so it is checked apart, as the last item.
        assertTrue((list.adapter as ListAdapter<*, *>).currentList.last() is SettingsListItem.Logout)
    }

    @Test
    fun logOutAsksThenEndsOnOnboarding() {
        val list = list(openSettings())
        // The list's last index is where the logout item sits.
        val last = waitFor("the rows") { (list.adapter as ListAdapter<*, *>).currentList.takeIf { it.isNotEmpty() }?.lastIndex }
        // Called for its wait: the logout holder must be laid out before it is cast and its button
        // tapped.
        itemView(list, last)
        // Exactly one card is stored before logging out.
        assertEquals(listOf("21000000000011"), storedCards().map { it.barcode })
        (list.findViewHolderForAdapterPosition(last) as SettingsLogoutViewHolder).binding.button.tap()
        dialog().getActionButton(WhichButton.POSITIVE).tap()
        // The logged-out state takes MainActivity to onboarding; Back cannot return to it.
        assertEquals(OnboardingActivity::class.java.name, waitFor("onboarding") { shadowOf(main).nextStartedActivity }.component!!.className)
        assertTrue(main.isFinishing)
        // The stored credential is gone after logout.
        assertNull(EncryptedCredentialStore(app).credential)
        // a patron's device keeps no card
        assertEquals(emptyList<String>(), waitFor("the purge") { storedCards().takeIf { it.isEmpty() } })
    }

    @Test
    fun aRowOpensItsPageWithTheSession() {
        tap(list(openSettings()), "Privacy policy")
        val page = screen<SettingsWebViewFragment>()
        val url = waitFor("the page") { shadowOf(webView(page)).lastLoadedUrl }
        assertTrue(url, url.startsWith("http://127.0.0.1:8088/durhamcounty/info/privacy"))
        // orEmpty turns a missing cookie string into "", so the check fails instead of throwing.
        assertTrue(CookieManager.getInstance().getCookie(url).orEmpty().contains("session_id="))
    }

    @Test
    fun aPreferredLocationAddedAndRemovedIsKeptAndSent() {
        librarySettings().addProperty("homeBranchAsPickupLocation", false)
        tap(list(openSettings()), "Preferred locations")
        val locations = screen<PreferredLocationsFragment>()
        // The account starts with two preferred locations, MAIN and EAST.
        waitFor("the saved locations") { locations.viewModel.selectedBranches.value?.takeIf { it.size == 2 } }
        waitFor("the add button") { locations.binding.addButton.takeIf { it.isShown } }.word.tap()
        val add = waitFor("the branches") { locations.childFragmentManager.fragments.filterIsInstance<BranchActionDialogFragment>().firstOrNull() }
        val choices = waitFor("the choices") { add.binding.recyclerView.takeIf { it.adapter != null } }
        // Scans the choices by position for the branch's name; itemView scrolls each into view,
        // and the first match's index is kept.
        val north = waitFor("North") { (0 until choices.adapter!!.itemCount).firstOrNull { itemView(choices, it).let { v -> (v as android.widget.TextView).text == "North Regional Library" } } }
        itemView(choices, north).tap()
        // Both the saved preferences and the server's data list the new branch last: MAIN, EAST,
        // NORTH.
        waitFor("NORTH kept") { saved().takeIf { it == listOf("MAIN", "EAST", "NORTH") } }
        assertEquals(listOf("MAIN", "EAST", "NORTH"), sent())

        val rows = locations.binding.recyclerView
        waitFor("the new rows") { rows.adapter?.takeIf { it.itemCount == 3 } }
        // Row 1 is EAST, whose options button opens the popup menu.
        itemView(rows, 1).findViewById<View>(R.id.menuButton)!!.word.tap()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is not clicked as a view; its listener is called directly with the remove
        // item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_remove))
        dialog().getActionButton(WhichButton.POSITIVE).tap()
        // After the remove is confirmed, EAST is gone from both lists, leaving MAIN and NORTH.
        waitFor("EAST removed") { saved().takeIf { it == listOf("MAIN", "NORTH") } }
        assertEquals(listOf("MAIN", "NORTH"), sent())
    }

    @Test
    fun aLocationTheGatewayDidNotTakeIsNotKept() {
        librarySettings().addProperty("homeBranchAsPickupLocation", false)
        tap(list(openSettings()), "Preferred locations")
        val locations = screen<PreferredLocationsFragment>()
        waitFor("the saved locations") { locations.viewModel.selectedBranches.value?.takeIf { it.size == 2 } }
        // With the server stopped, the add cannot reach it, so the saved list must stay MAIN, EAST
        // and the view model must still hold two.
        GatewayServer.stop()
        // Called on the view model directly, with no UI step in between.
        locations.viewModel.applyBranchAction(c6.BranchAction.ADD, locations.viewModel.filteredBranches.value!!.first())
        waitFor("the message") { locations.viewModel.errorMessage.value }
        assertEquals(listOf("MAIN", "EAST"), saved())
        assertEquals(2, locations.viewModel.selectedBranches.value!!.size)
    }

    private fun saved() = AccountPreferences(app).preferredLocationIdentifiers

    /**
     * Takes the first account of user 1001; first throws if that user is missing.
     */
    private fun adasAccount(): JsonObject = GatewayServer.data().getAsJsonArray("users").map { it.asJsonObject }
        .first { it.get("id").asLong == 1001L }.getAsJsonArray("accounts")[0].asJsonObject

    /**
     * What the app sent, as the server stored it under preferredLocations.
     */
    private fun sent(): List<String> = adasAccount().getAsJsonArray("preferredLocations").map { it.asString }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    fun theLastOfFivePreferredLocationsScrollsClearOfTheAddButtonAndOpensItsOptions() {
        librarySettings().addProperty("homeBranchAsPickupLocation", false)
        // six locations, five of them preferred
        GatewayServer.data().getAsJsonArray("locations").apply { for (id in listOf("WEST", "CENTRAL")) add(last().asJsonObject.deepCopy().apply { addProperty("id", id); addProperty("name", "$id Library") }) }
        adasAccount().add("preferredLocations", JsonArray().apply { listOf("MAIN", "EAST", "NORTH", "SOUTH", "WEST").forEach { add(it) } })
        main = openMain()
        val settingsButton = screen<HomeFragment>().binding!!.homeHeader.moreButton
        settingsButton.word.tap()
        tap(list(screen<SettingsFragment>()), "Preferred locations")
        val locations = screen<PreferredLocationsFragment>()
        val rows = locations.binding.recyclerView
        waitFor("five rows") { rows.adapter?.takeIf { it.itemCount == 5 } }
        // The add button must be shown before row 4 is touched.
        waitFor("the add button") { locations.binding.addButton.takeIf { it.isShown } }
        // Row 4 is the fifth preferred location, WEST, which must scroll clear of the add button.
        val options = itemView(rows, 4).findViewById<View>(R.id.menuButton)!!
        // Each button must be at least as wide as its word, as measured with native graphics.
        for (button in listOf(settingsButton, options)) assertTrue("a button as wide as its word", button.width >= button.word.width)
        options.word.tap()
        val menu = waitFor("the last row's menu") { ShadowPopupMenu.getLatestPopupMenu() }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_edit))
        // Choosing edit on the last row marks WEST as the branch being edited.
        assertEquals("WEST", locations.viewModel.editingBranch?.code)
    }

    @Test
    fun aboutShowsItsHelp() {
        tap(list(openSettings()), "About this app")
        tap(list(screen<AboutAppFragment>()), "Help")
        val page = screen<SettingsWebViewFragment>()
        // The help page is loaded as HTML data with a base URL, not from an address, so
        // lastLoadDataWithBaseURL holds it.
        val html = waitFor("the help") { shadowOf(webView(page)).lastLoadDataWithBaseURL?.data }
        assertTrue(html, html.contains("from Durham County Library."))
    }

    @Test
    fun unregisterTakesTheRightCardNumberThenEndsOnOnboarding() {
        tap(list(openSettings()), "About this app")
        tap(list(screen<AboutAppFragment>()), "Unregister my account")
        DataBindingUtil.getBinding<UnregisterAccountBinding>(screen<UnregisterAccountFragment>().requireView())!!.unregisterButton.tap()
        val confirm = dialog()
        confirm.getInputField().setText("21000000000029")
        // A card number other than the signed-in one leaves the confirm button disabled.
        assertFalse(confirm.getActionButton(WhichButton.POSITIVE).isEnabled)
        confirm.getInputField().setText("21000000000011")
        confirm.getActionButton(WhichButton.POSITIVE).tap()
        val next = waitFor("onboarding") { shadowOf(main).nextStartedActivity }
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // The server no longer holds user 1001.
        assertTrue(GatewayServer.data().getAsJsonArray("users").none { it.asJsonObject.get("id").asLong == 1001L })
        // The current user id reads 0 after the account is gone.
        assertEquals(0L, AccountPreferences(app).currentUserId)
    }
}
