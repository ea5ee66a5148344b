/*
 * Runs the onboarding flows end to end under Robolectric, from the welcome screen through the step
 * helpers onboarding, openLogin, logIn, dialogText and waitForScreen. A GatewayServer is started
 * for each test, and its URL goes into gateway.baseUrl. Each test acts through taps and typed
 * text, then checks the next started activity, the stored credential, a dialog's text or the
 * navigation destination. The camera.image property that scanCard sets is cleared together with
 * stopping the gateway, so a picture from one test does not reach the next.
 */
package com.selsanex.ui.activities.onboarding

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.NavHostFragment
import app.prefs.EncryptedCredentialStore
import com.google.zxing.BarcodeFormat
import com.selsanex.durhamcounty.R
import com.selsanex.pointTheCameraAt
import com.selsanex.tap
import com.selsanex.word
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment
import com.selsanex.ui.fragments.onboarding.login.LoginFragment
import com.selsanex.ui.fragments.onboarding.syreno.SyreNoFragment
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
import org.robolectric.shadows.ShadowDialog

/**
 * The onboarding screens as a user goes through them from the welcome screen, against the
 * stand-in gateway: log in, scan the card, forgotten PIN, no card.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Kept because the no-card test compares the browser intent's address with it.
     */
    private lateinit var gatewayUrl: String

    @Before
    fun startGateway() {
        gatewayUrl = GatewayServer.start(0)
        System.setProperty("gateway.baseUrl", gatewayUrl)
    }

    @After
    fun stopGateway() {
        GatewayServer.stop()
        // Clears the picture left by the scan tests; tests that never set it are unaffected.
        System.clearProperty("camera.image")
    }

    @Test
    fun logInWithCardAndPinReachesMainAndStoresCard() {
        val activity = onboarding()
        // The card number is the one the gateway accepts with PIN 1234; the wrong-PIN test uses
        // the same card with another PIN.
        activity.openLogin().logIn("21000000000011", "1234")
        // Polls because the start of MainActivity follows the gateway's reply rather than the tap
        // itself.
        val next: Intent = waitFor("main screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The card number is what gets stored as the credential's username.
        assertEquals("21000000000011", EncryptedCredentialStore(RuntimeEnvironment.getApplication()).credential!!.username)
    }

    @Test
    fun wrongPinAndEmptyCardShowTheirMessages() {
        val login = onboarding().openLogin()
        login.logIn("21000000000011", "9999")
        assertTrue(dialogText().contains("The card number or PIN is not correct."))
        // dialogText reads the latest showing dialog, so this one has to be dismissed or the next
        // check would find the old message again.
        ShadowDialog.getLatestDialog().dismiss()

        // logIn types the card number into passwordInput, so clearing it empties the card; the
        // Done action on emailInput, where the PIN went, submits without the button.
        login.binding.passwordInput.setText("")
        login.binding.emailInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(dialogText().contains("Please log in again."))
    }

    /** Points the camera at a picture of [card]'s barcode in [format] and opens the scanner from log in. */
    private fun scanCard(card: String, format: BarcodeFormat): OnboardingActivity {
        // Set before the activity is built, so the picture is in place by the time the scanner
        // opens.
        pointTheCameraAt(card, format)
        val activity = onboarding()
        activity.openLogin().binding.backButton.word.tap()
        return activity
    }

    @Test
    fun scannedCardImageFillsCardNumber() {
        val activity = scanCard("21000000000011", BarcodeFormat.CODABAR)
        // Waits until log in is back on screen with a non-empty card field, which happens only
        // after the scan has filled it.
        waitFor("the scanned card number") {
            (activity.screen() as? LoginFragment)?.binding?.passwordInput?.text?.toString()?.takeIf { it.isNotEmpty() }
        }.let { assertEquals("21000000000011", it) }
    }

    @Test
    fun cardBarcodeOfAnotherFormatIsRefused() {
        val activity = scanCard("21000000000011", BarcodeFormat.CODE_128)
        val scanner = activity.waitForScreen<BarcodeScannerFragment>()
        waitFor("the refusal") { texts(scanner.requireDialog().window!!.decorView).takeIf { it.contains("This barcode format is not supported.") } }
        // A refused format leaves the scanner as the current screen rather than returning to log
        // in.
        assertEquals(scanner, activity.screen())
    }

    @Test
    fun forgotPinForKnownAndUnknownCard() {
        val activity = onboarding()
        activity.openLogin().binding.primaryButton.tap()
        val forgot = activity.waitForScreen<ForgotPasswordFragment>()
        // This card number is unknown to the gateway, unlike the one used for logging in.
        forgot.binding.emailInput.setText("21099999999999")
        forgot.binding.executePendingBindings()
        forgot.binding.submitButton.tap()
        assertTrue(dialogText().contains("No account was found for that card number"))
        ShadowDialog.getLatestDialog().dismiss()

        Thread.sleep(2100) // the button takes one tap in two seconds
        forgot.binding.emailInput.setText("21000000000011")
        // Polls until the button is enabled again before tapping, so the second request is not
        // swallowed by the button's two-second limit.
        waitFor("the reset request") { forgot.binding.submitButton.takeIf { it.isEnabled } }.tap()
        waitFor("the success screen") { activity.screen() as? com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment }
    }

    @Test
    fun noCardScreenLinks() {
        val activity = onboarding()
        activity.welcome().secondButton.tap()
        val noCard = activity.waitForScreen<SyreNoFragment>()
        assertEquals("Visit the library website", noCard.binding.secondaryButton.text.toString())
        noCard.binding.secondaryButton.tap()
        val browser: Intent = waitFor("the browser") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The library website is the gateway URL followed by the library identifier and a slash.
        assertEquals("$gatewayUrl" + "durhamcounty/", browser.dataString)

        noCard.binding.primaryButton.tap()
        // The primary button navigates inside the nav host instead of starting an activity, so the
        // check reads the navigation controller's current destination.
        val host = activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment
        waitFor("the web view") { host.navController.currentDestination?.takeIf { it.id == R.id.webViewFragment } }
    }

}
