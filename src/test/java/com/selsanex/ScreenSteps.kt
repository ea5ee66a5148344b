package com.selsanex

import android.os.Looper
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.splash.SplashActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Steps the screen tests share: waiting on the main looper, and the start of a signed-in patron.

/** Idles the main looper until [value] gives something; fails after [tries] rounds of 10 ms. */
fun <T> waitFor(what: String, tries: Int = 3000, value: () -> T?): T {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
    throw IllegalStateException()
}

/** Splash logs in with the stored card and opens the main screen. */
fun openMain(tries: Int = 3000): MainActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val next = waitFor("main", tries) { shadowOf(splash).nextStartedActivity }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}
