/*
 * Tests the library messages list and detail reached from home, under Robolectric with a local
 * gateway whose data a test may edit before the app loads it. openMessages opens the main screen,
 * waits for home's dashboard, taps the header's shareButton word and returns home together with
 * the resumed list. Tests then read home's unread label, the list adapter and the read messages
 * kept in preferences.
 */
package com.selsanex.ui.fragments.librarymessage

import com.selsanex.waitFor
import com.selsanex.openMain
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.LibraryMessageDetailBinding
import app.databinding.LibraryMessageListBinding
import app.prefs.AccountPreferences
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.durhamcounty.R
import com.selsanex.tap
import com.selsanex.word
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Library messages opened from home by a signed-in patron (Ada Reader), against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class LibraryMessagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        EncryptedCredentialStore(app).credential = Credential("adareader", "1234")
    }

    @After
    fun stop() = GatewayServer.stop()


    /**
     * Set in openMessages. shown reads it, so it is only used after that call.
     */
    private lateinit var host: NavHostFragment

    private inline fun <reified T : Fragment> shown(): T =
        waitFor(T::class.java.simpleName) { host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed } }

    /** Splash logs in with the stored card, then the main screen opens on home; its messages button opens the list. */
    private fun openMessages(): Pair<HomeFragment, LibraryMessageListFragment> {
        val main = openMain()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = shown<HomeFragment>()
        // An observer that never stops keeps the label's LiveData active while home sits behind
        // the list, so its value keeps being computed and can be read directly.
        home.viewModel.systemMessageLabel.observeForever {}
        // The button is tapped only after the dashboard has loaded some sections.
        waitFor("home's dashboard") { home.viewModel.sections.value?.takeIf { it.isNotEmpty() } }
        home.binding!!.homeHeader.shareButton.word.tap()
        return home to shown()
    }

    @Test
    fun aMessageOpensWithItsTextIsMarkedReadAndHomesCountDrops() {
        val (home, list) = openMessages()
        // Both messages start unread.
        assertEquals("2 unread messages", home.viewModel.systemMessageLabel.value)
        val rows = DataBindingUtil.getBinding<LibraryMessageListBinding>(list.requireView())!!.recyclerView
        waitFor("the messages") { list.libraryMessageListAdapter.currentList.takeIf { it.size == 2 } }
        // The first row is tapped only once it is shown with a height.
        waitFor("the first row") { rows.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.isShown && it.height > 0 } }.tap()

        val detail = shown<LibraryMessageDetailFragment>()
        val text = DataBindingUtil.getBinding<LibraryMessageDetailBinding>(detail.requireView())!!
        waitFor("the text") { text.titleView.text.takeIf { it.isNotEmpty() } }
        assertTrue(text.titleView.text.startsWith("All locations will be closed"))
        assertEquals("1 day ago", text.messageView.text.toString())
        // Opening the message stores its id, 41, as the only read message.
        assertEquals(listOf(41L), AccountPreferences(app).readMessagesData!!.map { it.id })

        // Closing the detail must mark row 41 read in the list. Closing the list must then drop
        // home's label from 2 to 1 unread.
        detail.dismiss()
        waitFor("the row read") { list.libraryMessageListAdapter.currentList.filterIsInstance<SystemMessageData>().find { it.id == 41L }?.isMessageRead?.takeIf { it } }
        list.dismiss()
        waitFor("home's count") { home.viewModel.systemMessageLabel.value?.takeIf { it == "1 unread messages" } }
    }

    @Test
    fun noMessagesShowTheEmptyState() {
        // Removing index 0 until the size is 0 empties the gateway's systemMessages array in place
        // before the app loads, so the list receives nothing.
        GatewayServer.data().getAsJsonArray("systemMessages").apply { while (size() > 0) remove(0) }
        val (_, list) = openMessages()
        val binding = DataBindingUtil.getBinding<LibraryMessageListBinding>(list.requireView())!!
        waitFor("the empty state") { binding.includedEmpty.titleView.text.takeIf { it == "No messages" } }
        // The empty state is shown and the list is hidden.
        assertEquals(View.VISIBLE, binding.includedEmpty.root.visibility)
        assertEquals(View.GONE, binding.recyclerView.visibility)
    }
}
