/*
 * Drives self-checkout from a signed-in home screen under Robolectric: a camera picture of a
 * barcode, a typed barcode, unknown, already-loaned and blank barcodes, and RFID checkout through
 * a shadowed NFC adapter. Each test starts a GatewayServer and stores a credential, so the splash
 * leads to main. Results are checked by reading loans back from GatewayServer.data(). openCheckout
 * returns either CheckoutFragment or SolvoNiaFragment; the RFID tests call rfidLibrary first so
 * the second kind opens. The child helper follows navigation by finding the resumed child fragment
 * of a given type.
 */
package com.selsanex.ui.fragments.checkout

import com.selsanex.inSight
import com.selsanex.waitFor
import com.selsanex.openMain
import com.selsanex.tap
import android.Manifest
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.checkout.CheckoutSuccessFragment
import app.checkout.DisplayCheckedOutItemsFragment
import app.checkout.FinishCheckoutFragment
import app.checkout.ManualCheckoutFragment
import app.databinding.CheckedOutItemBinding
import app.databinding.CheckoutBinding2
import app.databinding.ManualCheckoutBinding
import app.databinding.SolvoNiaBinding
import app.library.RfidFormat
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaFragment
import com.selsanex.ui.fragments.checkout.solvonia.help.CheckoutHelpFragment
import com.selsanex.ui.activities.onboarding.texts
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import confirmation.BibConfirmationDialog
import gateway.GatewayServer
import nfc.Iso15693Tag
import nfc.reader.TagDataParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Self-checkout from the home screen of a signed-in patron, against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class SelfCheckoutTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A barcode the tests expect to check out successfully; 31000000100029 is the one expected to
     * be on loan already.
     */
    private val freeItem = "31000000100011"

    @Before
    fun signIn() {
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        // Stored before openMain, so the splash goes straight to main instead of onboarding.
        EncryptedCredentialStore(app).credential = Credential("adareader", "1234")
    }

    @After
    fun stop() {
        GatewayServer.stop()
        System.clearProperty("camera.image")
    }


    /**
     * Only resumed fragments count, so one that has been navigated away from but not yet removed
     * is not returned; with no match it gives null and the calling waitFor keeps polling.
     */
    private inline fun <reified F : Fragment> Fragment.child(): F? =
        childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }

    /** The home screen after splash, then its checkout button. */
    private fun openCheckout(): Fragment {
        val main = openMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = waitFor("home") { host.child<HomeFragment>() }
        // Waits for the sections to load first, so the button is looked for after the home content
        // is in place.
        waitFor("the sections") { home.viewModel.sections.value?.takeIf { it.isNotEmpty() } }
        val button = waitFor("the checkout button") { main.findViewById<View>(R.id.checkoutButton)?.takeIf { it.isShown } }
        // below the badges and the search bar: scrolled into sight first, as a finger would
        button.inSight().tap()
        // Either kind may open, depending on the library's checkout settings.
        return waitFor("the checkout screen") { host.child<CheckoutFragment>() ?: host.child<SolvoNiaFragment>() }
    }

    /**
     * Reads the first user's first account; it throws if either array is empty.
     */
    private fun loans(): List<String> = GatewayServer.data().getAsJsonArray("users")[0].asJsonObject
        .getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("loans").map { it.asJsonObject["barcode"].asString }

    /** The one listed item's title and its volume and copy line. */
    private fun listedItem(parent: Fragment): List<String> {
        val list = waitFor("the item list") { parent.child<DisplayCheckedOutItemsFragment>() }
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The RecyclerView creates no rows until it is measured and laid out, so without these two
        // calls getChildAt(0) below would be null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(1, recycler.adapter!!.itemCount)
        val item = DataBindingUtil.getBinding<CheckedOutItemBinding>(recycler.getChildAt(0))!!
        // Reads the two text views of the single row; the callers expect a title and a copy label
        // here.
        return listOf(item.renewView.text.toString(), item.feeView.text.toString())
    }

    private fun typeBarcode(checkout: CheckoutFragment, barcode: String): ManualCheckoutFragment {
        // Manual entry is opened from the checkout toolbar's menu item.
        DataBindingUtil.getBinding<CheckoutBinding2>(checkout.requireView())!!.includedBar.toolbar
            .requireViewById<View>(R.id.action_checkout_manual_entry).tap()
        val manual = waitFor("manual entry") { checkout.child<ManualCheckoutFragment>() }
        DataBindingUtil.getBinding<ManualCheckoutBinding>(manual.requireView())!!.searchInput.apply {
            setText(barcode)
            // The barcode is submitted with the keyboard's Done action rather than a button.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        return manual
    }

    @Test
    fun aScannedItemIsConfirmedCheckedOutAndListed() {
        // Encodes the barcode as a 600 × 200 CODE_128 matrix, then paints set modules black (0)
        // and the rest white (0xffffff).
        val matrix = MultiFormatWriter().encode(freeItem, BarcodeFormat.CODE_128, 600, 200)
        val picture = BufferedImage(600, 200, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 600) for (y in 0 until 200) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val file = File.createTempFile("barcode", ".png").also { ImageIO.write(picture, "png", it) }
        // The path goes into camera.image, which stop() clears after the test.
        System.setProperty("camera.image", file.path)
        // Granted before checkout opens, so the camera screen can start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val checkout = openCheckout() as CheckoutFragment
        val confirm = waitFor("the confirmation") { checkout.child<BibConfirmationDialog>() }
        (confirm.dialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).tap()
        waitFor("the success screen") { checkout.child<CheckoutSuccessFragment>() }
        assertTrue(freeItem in loans())

        // the camera still sees the item: its "already checked out" message lies over the bottom buttons until it times out
        val window = checkout.requireView().rootView
        waitFor("the message to time out") {
            // Each poll advances the main looper by 500 ms so the message's timeout can pass; the
            // wait ends once the snackbar text is gone or hidden.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            true.takeIf { window.findViewById<View>(com.google.android.material.R.id.snackbar_text)?.isShown != true }
        }
        waitFor("the items button") { DataBindingUtil.getBinding<CheckoutBinding2>(checkout.requireView())!!.secondButton.takeIf { it.isShown } }.tap()
        // The items button is tapped only once shown, so the list is opened after the message has
        // left the screen.
        assertEquals(listOf("The River Between Us", "c.1"), listedItem(checkout))
    }

    @Test
    fun aTypedBarcodeIsCheckedOutAndListed() {
        val checkout = openCheckout() as CheckoutFragment
        val manual = typeBarcode(checkout, freeItem)
        assertEquals("Enter the item barcode", DataBindingUtil.getBinding<ManualCheckoutBinding>(manual.requireView())!!.searchInput.hint)
        waitFor("the success screen") { checkout.child<CheckoutSuccessFragment>() }
        assertTrue(freeItem in loans())

        waitFor("the items button") { DataBindingUtil.getBinding<ManualCheckoutBinding>(manual.requireView())!!.checkedOutButton.takeIf { it.isShown } }.tap()
        assertEquals(listOf("The River Between Us", "c.1"), listedItem(checkout))
    }

    @Test
    fun anUnknownBarcodeShowsTheNotFoundError() {
        val checkout = openCheckout() as CheckoutFragment
        typeBarcode(checkout, "39999999999999")
        val message = waitFor("the error") { checkout.viewModel.messageView.value }
        // An unknown barcode is echoed back as the message title.
        assertEquals("39999999999999", message.title)
        assertTrue(message.text!!.startsWith("This item was not found in the"))
    }

    @Test
    fun anItemOnLoanShowsTheErrorScreen() {
        val checkout = openCheckout() as CheckoutFragment
        typeBarcode(checkout, "31000000100029")
        val error = waitFor("the error screen") { checkout.child<CheckoutErrorFragment>() }
        // An item already on loan leads to the error screen, not to a message.
        assertEquals("Item 31000000100029 is already checked out", error.viewModel.errorDetails.value)
    }

    @Test
    fun anEmptyTypedBarcodeIsRefused() {
        val checkout = openCheckout() as CheckoutFragment
        val before = loans()
        typeBarcode(checkout, "  ")
        // takeIf turns false into null, so the wait lasts until the alert is actually raised.
        waitFor("the refusal") { checkout.viewModel.alertView.value?.takeIf { it } }
        assertNull(checkout.viewModel.searchResultView.value)
        // A refused barcode leaves the gateway's loans exactly as they were.
        assertEquals(before, loans())
    }

    /** The library checks out by RFID and writes each item's security (AFI); the phone has NFC, switched on. */
    private fun rfidLibrary(): ShadowNfcAdapter {
        (GatewayServer.data().getAsJsonObject("library").getAsJsonObject("settings").getAsJsonObject("mobileAppSettings")
            .getAsJsonObject("checkout").getAsJsonObject("checkoutSettings") as JsonObject).apply {
            addProperty("item_read_method", "rfid")
            addProperty("rfid_security_features", "afi")
        }
        // NFC needs both the system feature and the hardware flag before getDefaultAdapter returns
        // an adapter; the shadow is returned so tests can dispatch tags.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        return shadowOf(NfcAdapter.getDefaultAdapter(app)).apply { setEnabled(true) }
    }

    @Test
    fun rfidItemsAreCheckedOutOneAfterAnotherWithTheirSecurityWrittenThenFinished() {
        val adapter = rfidLibrary()
        val barcodes = listOf(freeItem, "31000000100037")
        val tags = barcodes.mapIndexed { i, barcode ->
            // ISO 28560-2: the primary item identifier (element 1) as an integer of 6 bytes.
            val memory = byteArrayOf(0x11, 6) + barcode.toLong().toBigInteger().toByteArray().takeLast(6).toByteArray()
            // The last UID byte is the tag's index, which keeps the two tags distinct.
            Iso15693Tag(byteArrayOf(1, 2, 3, 4, 5, 6, 7, i.toByte()), memory, afi = 0x07)
        }

        val rfid = openCheckout() as SolvoNiaFragment
        val screen = DataBindingUtil.getBinding<SolvoNiaBinding>(rfid.requireView())!!
        for (tag in tags) {
            screen.firstButton.tap()
            waitFor("reading") { adapter.isInReaderMode.takeIf { it } }
            // Each item takes two discoveries of the same tag: the first after reader mode starts
            // for reading, the second after it starts again for writing.
            adapter.dispatchTagDiscovered(tag.asTag())
            waitFor("writing") { adapter.isInReaderMode.takeIf { it } }
            adapter.dispatchTagDiscovered(tag.asTag())
            waitFor("the security written") { tag.afiWrites.takeIf { it.isNotEmpty() } }
            // Cancel, the only button of the "Checked out" dialog, makes ready for the next item
            rfid.dialog.getActionButton(WhichButton.POSITIVE).tap()
            // Exactly one AFI write per tag, with this value.
            assertEquals(listOf(0xC2), tag.afiWrites)
        }
        // Both items are held in the screen's list of checked-out items.
        assertEquals(2, rfid.viewModel.checkedOutItemsLive.value!!.size)
        assertTrue(loans().containsAll(barcodes))

        // Done finishes the session after every item has been checked out.
        screen.doneButton.tap()
        waitFor("the finish screen") { rfid.child<FinishCheckoutFragment>() }
    }

    @Test
    fun rfidItemNumbersWithEndPaddingOrInDecimalDigitsAreReadWhole() {
        // ISO 28560-2 element 1 after the reply's status byte: an integer with one padding byte at its end
        // (precursor 0x91: offset, integer), and the digits 1 2 3 and a pad nibble with no offset (0x21: numeric)
        fun item(vararg element: Int) = TagDataParser().decode(
            ByteArray(1) + element.map { it.toByte() }.toByteArray() + ByteArray(24), RfidFormat.ISO_28560_2
        ).primaryIdentifier
        assertEquals("12345", item(0x91, 1, 2, 0x30, 0x39, 0))
        assertEquals("123", item(0x21, 2, 0x12, 0x3f))
    }

    @Test
    fun theTagHelpShowsTheLibrarysInstructions() {
        rfidLibrary()
        val rfid = openCheckout() as SolvoNiaFragment
        DataBindingUtil.getBinding<SolvoNiaBinding>(rfid.requireView())!!.secondButton.tap()
        // The help screen opens in the enclosing NavHostFragment, not as a child of the RFID
        // screen.
        val host = rfid.parentFragment as NavHostFragment
        val help = waitFor("the help screen") { host.child<CheckoutHelpFragment>() }
        val shown = texts(help.requireView())
        // the title as the heading, the instructions below it
        assertTrue(shown, shown.indexOf("Finding the RFID tag") in 0 until shown.indexOf("The tag is a thin sticker"))
    }
}
