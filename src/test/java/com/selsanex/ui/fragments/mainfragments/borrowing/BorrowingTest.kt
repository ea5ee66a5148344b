/*
 * Tests the borrowing tab under Robolectric against a local gateway. Each test stores a
 * credential, selects the tab in the bottom navigation and reads the summary rows from the
 * fragment's view model. Rows are keyed by the NavigationFlow link in their web view action, so
 * counts are checked per flow. Tapping a row is checked by the navigation destination and its link
 * argument. Other tests change the gateway's settings, stop the server, or switch accounts from
 * the toolbar.
 */
package com.selsanex.ui.fragments.mainfragments.borrowing

import com.selsanex.keepAdasCardOnAStaffDevice
import com.selsanex.waitFor
import com.selsanex.openMain
import com.selsanex.tap
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.borrowing.ui.BorrowingItem
import app.library4.ShimmerState
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.viewhelpers.NavigationFlow
import gateway.GatewayServer
import n6.UserSwitchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The borrowing tab of a signed-in patron (Ada Reader), against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class BorrowingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        EncryptedCredentialStore(app).credential = Credential("adareader", "1234")
    }

    @After
    fun stop() = GatewayServer.stop()


    /** The borrowing tab, picked in the bottom navigation. */
    private fun openBorrowing(main: MainActivity = openMain()): BorrowingFragment {
        // Setting selectedItemId selects the tab as a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.my_borrowing_navigation
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return waitFor("borrowing") { host.childFragmentManager.fragments.filterIsInstance<BorrowingFragment>().firstOrNull { it.isResumed } }
    }

    /**
     * Waits for the view model's list to be non-null and returns its items as first set.
     */
    private fun rows(fragment: BorrowingFragment) = waitFor("the summary") { fragment.getBorrowingViewModel().list.value }.items

    /**
     * Every row read here must carry a WebViewNavAction; the cast fails for any other action.
     */
    private fun BorrowingItem.flow() = (navAction as app.borrowing.ui.NavAction.WebViewNavAction).navArgs.link

    @Test
    fun theTabShowsTheAccountCountsAndARowOpensItsPage() {
        val fragment = openBorrowing()
        val rows = rows(fragment)
        // Keyed by flow, so each flow must appear once, or associateBy keeps only the last row
        // with it.
        val headers = rows.filterIsInstance<BorrowingItem.HeaderItem>().associateBy { it.flow() }
        val statuses = rows.filterIsInstance<BorrowingItem.StatusItem>().associateBy { it.flow() }
        assertEquals("3", headers.getValue(NavigationFlow.BORROWING_CHECKED_OUT).value)
        assertEquals("1", statuses.getValue(NavigationFlow.BORROWING_OVERDUE).value)
        assertEquals("1", statuses.getValue(NavigationFlow.BORROWING_DUE_SOON).value)
        assertEquals("1", statuses.getValue(NavigationFlow.BORROWING_READY).value)
        assertEquals("2", headers.getValue(NavigationFlow.BORROWING_HOLDS).value)
        assertEquals("$2.50", headers.getValue(NavigationFlow.BORROWING_FEE_OWED).value)
        assertTrue(NavigationFlow.BORROWING_HISTORY in headers)

        val list = fragment.binding.recyclerView
        // Scrolls to the holds header's index so its holder is bound before the tap.
        val holds = rows.indexOf(headers.getValue(NavigationFlow.BORROWING_HOLDS))
        list.scrollToPosition(holds)
        waitFor("the holds row") { list.findViewHolderForAdapterPosition(holds)?.itemView?.takeIf { it.isShown } }.tap()
        val nav = NavHostFragment.findNavController(fragment)
        waitFor("the web page") { nav.currentDestination?.takeIf { it.id == R.id.webViewFragment } }
        assertEquals(NavigationFlow.BORROWING_HOLDS, nav.currentBackStackEntry!!.arguments!!.get("link"))
    }

    @Test
    fun aLibraryWithoutBorrowingHistoryHasNoHistoryRow() {
        // With recentlyReturned turned off in the library settings before the tab opens, the
        // history header disappears while the fee row stays.
        GatewayServer.data().getAsJsonObject("library").getAsJsonObject("settings").addProperty("recentlyReturned", false)
        val headers = rows(openBorrowing()).filterIsInstance<BorrowingItem.HeaderItem>().map { it.flow() }
        assertFalse(NavigationFlow.BORROWING_HISTORY in headers)
        assertTrue(NavigationFlow.BORROWING_FEE_OWED in headers)
    }

    @Test
    fun aFailedLoadShowsTheErrorState() {
        val main = openMain()
        // The server is stopped after the activity opens, so it is the tab's own load that fails.
        GatewayServer.stop()
        val fragment = openBorrowing(main)
        val error = waitFor("the error") { fragment.getBorrowingViewModel().state.value as? ShimmerState.Error }
        // The error state's description is its Refresh text.
        assertEquals("Refresh", error.description)
    }

    @Test
    fun anotherCardOnTheDeviceIsSwitchedToFromTheToolbar() {
        keepAdasCardOnAStaffDevice()
        // The helper prepares the device's stored cards, and the credential is then the staff
        // card's number and PIN.
        EncryptedCredentialStore(app).credential = Credential("21000000000029", "5678")
        val fragment = openBorrowing()
        // Returns the checked-out header's count, or null while the list or the row is missing, so
        // it can be polled.
        val checkedOut = { fragment.getBorrowingViewModel().list.value?.items?.filterIsInstance<BorrowingItem.HeaderItem>()
            ?.firstOrNull { it.flow() == NavigationFlow.BORROWING_CHECKED_OUT }?.value }
        val benCount = waitFor("Ben's summary") { checkedOut() }
        val account = fragment.getAvatarMenuItem(fragment.binding.toolbar)
        assertTrue(account.isVisible)
        assertEquals("BS", waitFor("the initials") { fragment.getAvatarTextView(fragment.binding.toolbar)?.text?.toString()?.takeIf { it.isNotEmpty() } })

        account.actionView!!.tap()
        val picker = waitFor("the account picker") { fragment.childFragmentManager.fragments.filterIsInstance<UserSwitchFragment>().firstOrNull { it.isResumed } }
        val cards = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // childCount covers only laid-out children, so the wait polls until a second card view
        // exists and taps it.
        waitFor("Ada's card") { (0 until cards.childCount).map { cards.getChildAt(it) }.getOrNull(1) }.tap()
        waitFor("the question") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
            .getActionButton(WhichButton.POSITIVE).tap()

        // The count is taken only after it differs from the first account's, and it must then be
        // 3.
        assertEquals("3", waitFor("Ada's summary") { checkedOut()?.takeIf { it != benCount } })
        waitFor("Ada's initials") { fragment.getAvatarTextView(fragment.binding.toolbar)!!.text.toString().takeIf { it == "AR" } }

        // back on the tab later, the switch is not asked about again
        val main = fragment.requireActivity() as MainActivity
        // Counts the dialogs shown so far. Reopening the tab must add none.
        val asked = ShadowDialog.getShownDialogs().size
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.home_navigation
        // Waits until the tab is no longer resumed, so openBorrowing finds it resumed again rather
        // than the old instance.
        waitFor("the tab left") { fragment.isResumed.takeIf { !it } }
        openBorrowing(main)
        assertEquals(asked, ShadowDialog.getShownDialogs().size)
    }
}
