/*
 * Drives the settings screens end to end under Robolectric, against a local HTTP gateway that is
 * started on a free port before each test and stopped after it. The test stores a second
 * credential, opens the main screen, goes from the home header's more button to the settings hub,
 * and from its "Account settings" row to the web-view page. It then checks the initials on the
 * toolbar's account button, picks the second row in the account picker bottom sheet and confirms
 * the dialog. Last, it waits for the stored account barcode and the initials to change.
 */
package com.selsanex.ui.fragments.settings

import com.selsanex.keepAdasCardOnAStaffDevice
import com.selsanex.waitFor
import com.selsanex.openMain
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsWebViewBinding
import app.prefs.AccountPreferences
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import app.settings.items.SettingsDelegateAdapter.SettingsListItem
import bottomsheet.SettingsBottomSheet
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.selsanex.durhamcounty.R
import com.selsanex.tap
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The account settings page of a staff member's device that keeps a second card, against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class SettingsWebViewTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Port 0 lets the system choose a free port; the returned base URL ends in a slash.
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
    }

    @After
    fun stop() = GatewayServer.stop()


    @Test
    fun theAccountButtonSwitchesToAnotherStoredCard() {
        keepAdasCardOnAStaffDevice()
        EncryptedCredentialStore(app).credential = Credential("21000000000029", "5678")
        val main = openMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("home") { host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.isResumed } }
            .binding!!.homeHeader.moreButton.tap()
        val hub = waitFor("settings") { host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull { it.isResumed } }

        // the hub's "Account settings" row
        val list = hub.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // indexOfFirst gives -1 while no row has that title, and takeIf turns that into null, so
        // the wait goes on until the row is in the list.
        val row = waitFor("the row") { (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as? SettingsListItem.RowItems)?.title == "Account settings" }.takeIf { it >= 0 } }
        list.scrollToPosition(row)
        // The scroll comes first so that a view holder exists for the row, and only a view that is
        // shown and has a height above zero is accepted for the tap.
        waitFor("the row laid out") { list.findViewHolderForAdapterPosition(row)?.itemView?.takeIf { it.isShown && it.height > 0 } }.tap()
        val page = waitFor("the page") { host.childFragmentManager.fragments.filterIsInstance<SettingsWebViewFragment>().firstOrNull { it.isResumed } }
        val accountItem = DataBindingUtil.getBinding<SettingsWebViewBinding>(page.requireView())!!.toolbar.menu.findItem(R.id.action_switch)
        assertEquals("BS", waitFor("the initials") { accountItem.actionView!!.findViewById<TextView>(R.id.initials)!!.text.toString().takeIf { it.isNotEmpty() } })

        accountItem.actionView!!.tap()
        val picker = waitFor("the account picker") { page.childFragmentManager.fragments.filterIsInstance<SettingsBottomSheet>().firstOrNull { it.isResumed } }
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // getOrNull(1) takes the picker's second child row and stays null until at least two rows
        // are laid out.
        waitFor("the other card") { (0 until rows.childCount).map { rows.getChildAt(it) }.getOrNull(1) }.tap()
        // getLatestDialog gives the most recently created dialog, which is accepted only if it is
        // a MaterialDialog that is showing.
        waitFor("the question") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
            .getActionButton(WhichButton.POSITIVE).tap()

        waitFor("the switch") { AccountPreferences(app).accountBarcode.takeIf { it == "21000000000011" } }
        // accountItem was found before the switch, and its action view is read again on each poll.
        assertEquals("AR", waitFor("the new initials") { accountItem.actionView!!.findViewById<TextView>(R.id.initials)!!.text.toString().takeIf { it == "AR" } })
    }
}
