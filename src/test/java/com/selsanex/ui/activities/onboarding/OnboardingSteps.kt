package com.selsanex.ui.activities.onboarding

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.OnboardingBinding2
import com.selsanex.durhamcounty.R
import com.selsanex.tap
import app.config.AppEnvironment
import app.prefs.AccountPreferences
import org.robolectric.RuntimeEnvironment
import com.selsanex.ui.fragments.onboarding.login.LoginFragment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

// Steps a user takes on the onboarding screens, for the onboarding and registration tests.

fun <T> waitFor(what: String, value: () -> T?): T = com.selsanex.waitFor(what, 500, value)

/** The welcome screen, as the launcher's splash opens it when no one is logged in. */
fun onboarding(): OnboardingActivity {
    // Sets the environment and library first, so the welcome screen opens without the app
    // switcher.
    AccountPreferences(RuntimeEnvironment.getApplication()).apply {
        selectedEnvironment = AppEnvironment.PROD
        selectedLibraryIdentifier = "durhamcounty"
    }
    return Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
}

fun OnboardingActivity.screen(): Fragment? {
    val host = supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment
    // The nav host's last fragment is the screen shown; null before the first one is added.
    return host.childFragmentManager.fragments.lastOrNull()
}

inline fun <reified T : Fragment> OnboardingActivity.waitForScreen(): T =
    waitFor(T::class.java.simpleName) { screen() as? T }

fun OnboardingActivity.welcome(): OnboardingBinding2 = waitForScreen<OnboardingFragment>().binding

fun OnboardingActivity.openLogin(): LoginFragment {
    welcome().firstButton.tap()
    return waitForScreen()
}

/** Types the card number and PIN and taps "Log in". */
fun LoginFragment.logIn(card: String, pin: String) {
    // The card number goes into passwordInput and the PIN into emailInput.
    binding.passwordInput.setText(card)
    binding.emailInput.setText(pin)
    // Flushes the pending bindings before the tap.
    binding.executePendingBindings()
    binding.secondaryButton.tap()
}

/** The texts of the message dialog on screen. */
fun dialogText(): String = waitFor("a message") {
    (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }
}

/**
 * Texts are joined with spaces, depth first in child order. Views without text give "", which can
 * leave extra spaces.
 */
fun texts(view: View): String = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
    else -> ""
}
