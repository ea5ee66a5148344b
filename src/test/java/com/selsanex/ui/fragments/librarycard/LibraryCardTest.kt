/*
 * Tests the library card screen for a staff account that can hold several cards, under Robolectric
 * with a local gateway started before each test. The first card's number and PIN are stored as the
 * credential. openCards reaches the card screen from home. Extension helpers then read the pager's
 * barcodes, scroll to a card's page, fill the add-card login form, or open a card's action sheet.
 * Most tests end by checking the pager, the stored cards, or preferences.
 */
package com.selsanex.ui.fragments.librarycard

import com.selsanex.openMain
import com.selsanex.pointTheCameraAt
import com.selsanex.storedCards
import com.selsanex.tap
import com.selsanex.word
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.component.AppModule
import app.hilt.fragments.LibraryCardFragment2
import app.hilt.fragments.SwitchAccountsFragment
import app.hilt.fragments.removeCardButton
import app.hilt.fragments.secondaryButton
import app.hilt.fragments.useCardButton
import app.prefs.AccountPreferences
import app.library.UserRole
import app.prefs.Credential
import app.prefs.EncryptedCredentialStore
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.selsanex.database.entities.LibraryCard
import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment
import com.selsanex.ui.fragments.onboarding.login.LoginFragment
import com.selsanex.ui.fragments.onboarding.syreno.SyreNoFragment
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** The library card screen of a staff member (Ben Staffer), who may keep several cards, against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class LibraryCardTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The two barcodes in use: first is signed in at launch, and second is added as another card.
     */
    private val first = "21000000000029"
    private val second = "21000000000011"

    @Before
    fun signIn() {
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        // The card number is the credential's first field, so the first card is the account in use
        // when the app opens.
        EncryptedCredentialStore(app).credential = Credential(first, "5678")
    }

    @After
    fun stop() {
        GatewayServer.stop()
        // The camera.image system property is cleared too, so a value one test set does not carry
        // into the next.
        System.clearProperty("camera.image")
    }

    /**
     * Shadows the shared waitFor so that every wait in this class passes 1000 as its second
     * argument.
     */
    private fun <T> waitFor(what: String, value: () -> T?) = com.selsanex.waitFor(what, 1000, value)

    /**
     * Returns the resumed child fragment of type F, or null right away without waiting. Callers
     * wrap it in waitFor, and aNinthCardIsRefused relies on the null to show that no login screen
     * opened.
     */
    private inline fun <reified F : Fragment> Fragment.child(): F? =
        childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }

    private lateinit var main: MainActivity

    /** The card screen, from the card button of the home screen after splash. */
    private fun openCards(): LibraryCardFragment {
        main = openMain(1000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Home's header searchButton word is the control this flow taps to open the card screen.
        waitFor("home") { host.child<HomeFragment>() }.binding!!.homeHeader.searchButton.word.tap()
        return waitFor("the card screen") { host.child<LibraryCardFragment>() }
    }

    /** The cards the pager shows, once it shows [count]. */
    private fun LibraryCardFragment.cards(count: Int): List<String> = waitFor("$count cards") {
        // Waits until the adapter holds exactly count cards and the pager is bound to that same
        // adapter, so the barcodes returned are the ones shown. For example, cards(2) keeps
        // polling while only the first card is listed.
        viewPagerAdapter.cards.map { it.barcode }.takeIf { it.size == count && binding.viewPager.adapter == viewPagerAdapter }
    }

    /** The page of a card, scrolled to. */
    private fun LibraryCardFragment.page(barcode: String): LibraryCardFragment2 {
        // The barcode must already be among the adapter's cards, so callers call cards first. The
        // jump is made without animation.
        binding.viewPager.setCurrentItem(viewPagerAdapter.cards.indexOfFirst { it.barcode == barcode }, false)
        return waitFor("the page of $barcode") {
            // Pages are child fragments. The resumed one whose card has this barcode is the
            // visible page.
            childFragmentManager.fragments.filterIsInstance<LibraryCardFragment2>()
                .firstOrNull { it.isResumed && it.cardViewModel.libraryCard.barcode == barcode }
        }
    }

    /** The add-card screen (the login form), from the add-card button. */
    private fun LibraryCardFragment.openAddCard(): LoginFragment {
        binding.addCardButton.tap()
        // The login screen opens in the parent nav host, not inside the card screen, so it is
        // looked for there.
        return waitFor("the add-card screen") { (parentFragment as NavHostFragment).child<LoginFragment>() }
    }

    /** The card number and PIN on the add-card screen, then its log in button. */
    private fun LoginFragment.add(card: String, pin: String) {
        binding.passwordInput.setText(card)
        binding.emailInput.setText(pin)
        // Flushes pending data binding so the typed values are bound before the button is tapped.
        binding.executePendingBindings()
        binding.secondaryButton.tap()
        // The wait ends once the login fragment is no longer added, which happens when the card is
        // accepted and the screen closes.
        waitFor("the add-card screen to close") { takeIf { !isAdded } }
    }

    /** The add-card button, then the card number and PIN on the login screen. */
    private fun LibraryCardFragment.addCard(card: String, pin: String) = openAddCard().add(card, pin)

    /** The more-options sheet of a card page. */
    private fun LibraryCardFragment2.actions(): SwitchAccountsFragment {
        binding.libraryCardView.secondaryButton.tap()
        return waitFor("the card's actions") { child<SwitchAccountsFragment>() }
    }

    @Test
    fun theCardShowsItsNumberAndABarcodeThatScansBackToIt() {
        val cards = openCards()
        // cards(1).single() both waits for the pager and requires exactly one card before the page
        // opens.
        val card = cards.page(cards.cards(1).single()).binding.libraryCardView
        assertEquals(first, card.cardNumberView.text.toString())
        // The card screen is a dialog fragment, and its window brightness must be 1f, the maximum.
        assertEquals(1f, cards.dialog!!.window!!.attributes.screenBrightness)

        val barcode = card.barcodeView
        // Measuring and laying out at a fixed 800 by 200 gives the view a known size that matches
        // the bitmap below.
        barcode.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        barcode.layout(0, 0, 800, 200)
        val bitmap = Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888)
        // eraseColor(-1) fills the bitmap with opaque white (every ARGB bit set), so the bars are
        // drawn on a light background.
        bitmap.eraseColor(-1)
        barcode.draw(Canvas(bitmap))
        // getPixels with a stride of 800 copies the bitmap row by row into an 800*200 ARGB array,
        // the form RGBLuminanceSource takes.
        val pixels = IntArray(800 * 200).also { bitmap.getPixels(it, 0, 800, 0, 0, 800, 200) }
        // ZXing turns the pixels into luminance, thresholds them with HybridBinarizer and tries
        // its formats. The text it decodes must equal the card number, and the format must be
        // Codabar.
        val scanned = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(800, 200, pixels))))
        assertEquals(first, scanned.text)
        assertEquals(BarcodeFormat.CODABAR, scanned.barcodeFormat)
    }

    @Test
    fun anAddedCardIsListedBesideTheFirst() {
        val cards = openCards()
        cards.addCard(second, "1234")
        // The order matters: the signed-in card comes first and the added card after it.
        assertEquals(listOf(first, second), cards.cards(2))
    }

    @Test
    fun aCardScannedOnTheAddCardScreenIsAdded() {
        // Called before any screen opens, so whatever it sets is in place when the add-card screen
        // starts.
        pointTheCameraAt(second, BarcodeFormat.CODABAR)
        val cards = openCards()
        val login = cards.openAddCard()
        // The backButton word on the add-card screen starts the scan, and the test then waits for
        // the scanned number to fill passwordInput.
        login.binding.backButton.word.tap()
        waitFor("the scanned card number") { login.binding.passwordInput.text.toString().takeIf { it == second } }
        login.add(second, "1234")
        assertEquals(listOf(first, second), cards.cards(2))
    }

    @Test
    fun forgotPinOnTheAddCardScreenSendsTheRequestAndLeadsBackToIt() {
        val cards = openCards()
        val host = cards.parentFragment as NavHostFragment
        cards.openAddCard().binding.primaryButton.tap()
        val forgot = waitFor("the forgot PIN screen") { host.child<ForgotPasswordFragment>() }
        // On the forgot PIN screen the card number goes into emailInput.
        forgot.binding.emailInput.setText(second)
        waitFor("the send button") { forgot.binding.submitButton.takeIf { it.isEnabled } }.tap()
        val sent = waitFor("the request sent") { host.child<ForgotPasswordSuccessFragment>() }
        assertEquals("Back to add card", sent.binding.button.text.toString())
        sent.binding.button.tap()
        val login = waitFor("the add-card screen again") { host.child<LoginFragment>() }
        // The reopened login screen must carry FROM_LIBRARY_CARD as its from argument.
        assertEquals(NavigationTransition.FROM_LIBRARY_CARD, login.args.from)
        login.add(second, "1234")
        // Checked against the stored cards rather than the pager.
        assertEquals(listOf(first, second), storedCards().map { it.barcode })
    }

    @Test
    fun theNoCardPageAndItsLearnMoreOpenFromTheAddCardScreen() {
        val cards = openCards()
        val host = cards.parentFragment as NavHostFragment
        cards.openAddCard().binding.tertiaryButton.tap()
        waitFor("the no-card page") { host.child<SyreNoFragment>() }.binding.primaryButton.tap()
        // Reaching the web view destination is enough; its address is not checked.
        waitFor("the web view") { host.navController.currentDestination?.takeIf { it.id == R.id.webViewFragment } }
    }

    @Test
    fun aNinthCardIsRefused() {
        // the device has kept the cards of a staff member, who may hold several
        AccountPreferences(app).currentUserRoles = listOf(UserRole.LIBRARY_STAFF)
        val dao = AppModule.cardsDao(AppModule.cardsDatabase(app))
        // The seven inserts run on a separate thread, and join waits for all of them before the
        // app opens, so openCards sees them. With the signed-in card that makes 1 + 7 = 8 cards,
        // the limit the error message states.
        Thread { (1..7).forEach { dao.insert(LibraryCard(0, 90L + it, 3L, "2199000000000$it", "u$it", "p$it", "Card $it", Date(), false, "#336699", null)) } }
            .apply { start(); join() }
        val cards = openCards()
        cards.cards(8)
        cards.binding.addCardButton.tap()
        // Idling runs any work the add tap queued before checking that no login screen opened and
        // that the view model holds the limit message.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull((cards.parentFragment as NavHostFragment).child<LoginFragment>())
        assertEquals("You can add up to 8 cards.", cards.viewModel.errorMessage.value)
    }

    @Test
    fun usingTheOtherCardMakesItTheAccountOfTheNextCalls() {
        val cards = openCards()
        cards.addCard(second, "1234")
        cards.cards(2)
        val sheet = cards.page(second).actions()
        sheet.binding.useCardButton.tap()
        val prefs = AccountPreferences(app)
        // The switch is polled in preferences before accountId is read, so the id belongs to the
        // second card.
        waitFor("the switch") { prefs.accountBarcode.takeIf { it == second } }
        assertEquals(5001L, prefs.accountId)
        // The view model's selected card must follow the switch as well.
        assertEquals(second, waitFor("the card in use") { cards.viewModel.selectedCard.value?.barcode?.takeIf { it == second } })
    }

    @Test
    fun removingACardLeavesTheOther() {
        val cards = openCards()
        cards.addCard(second, "1234")
        cards.cards(2)
        val remove = cards.page(second).actions().binding.removeCardButton
        assertEquals("Remove card", remove.text.toString())
        remove.tap()
        // The remove tap shows a confirmation MaterialDialog, which ShadowDialog returns as the
        // latest dialog.
        val dialog = waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        dialog.getActionButton(WhichButton.POSITIVE).tap()
        assertEquals(listOf(first), cards.cards(1))
        // Both the pager and storage must drop to the first card alone.
        assertEquals(listOf(first), waitFor("the stored cards") { storedCards().map { it.barcode }.takeIf { it.size == 1 } })
    }

    @Test
    fun loggingOutReturnsToOnboardingKeepingAStaffMembersCardsButNotTheSession() {
        val cards = openCards()
        // The card screen's shareButton asks whether to log out.
        cards.binding.shareButton.tap()
        val dialog = waitFor("the log out question") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        dialog.getActionButton(WhichButton.POSITIVE).tap()
        val next = waitFor("onboarding") { shadowOf(main).nextStartedActivity }
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        // Logging out clears the stored credential, resets the current user id to 0 and removes
        // web cookies. The staff account's first card stays stored but is no longer marked
        // default.
        assertNull(EncryptedCredentialStore(app).credential)
        assertEquals(0L, AccountPreferences(app).currentUserId)
        assertFalse(CookieManager.getInstance().hasCookies())
        assertEquals(listOf(first to false), storedCards().map { it.barcode to it.isDefault })
    }
}
