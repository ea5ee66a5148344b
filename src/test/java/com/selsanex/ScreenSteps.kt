package com.selsanex

import android.Manifest
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import app.component.AppModule
import app.library.UserRole
import app.prefs.AccountPreferences
import com.selsanex.database.entities.LibraryCard
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.splash.SplashActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Steps the screen tests share: waiting on the main looper, and the start of a signed-in patron.

/** Idles the main looper until [value] gives something; fails after [tries] rounds of 10 ms. */
fun <T> waitFor(what: String, tries: Int = 3000, value: () -> T?): T {
    // The longest wait is about tries × 10 ms plus the idling: 3000 tries is about 30 s, 300 about
    // 3 s.
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        // The first non-null value returns from waitFor; a null goes round again.
        value()?.let { return it }
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
    // fail always throws; this throw only ends the function so it compiles against its T result.
    throw IllegalStateException()
}

/** Splash logs in with the stored card and opens the main screen. */
fun openMain(tries: Int = 3000): MainActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // Main is built from the intent splash started, so it gets that intent's extras.
    val next = waitFor("main", tries) { shadowOf(splash).nextStartedActivity }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/** Taps [this] as a finger does, once it is laid out on screen: a down and an up at its centre, dispatched through its window. */
fun View.tap() {
    // Touches sent to a view that is hidden or has no size would not reach it.
    waitFor("$this on screen", 300) { takeIf { isShown && width > 0 && height > 0 } }
    // Window coordinates, because the events go through rootView. A 200×48 view at (100, 40) is
    // tapped at (200, 64).
    val at = IntArray(2).also { getLocationInWindow(it) }
    // Down and up share one time, so the tap has no hold.
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f, 0))
    }
    // Runs the work the tap posted before the caller goes on.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The word that names the icon button [this]: the first text in its parent. */
val View.word: View get() = (parent as ViewGroup).children.first { it is TextView }

/** [this] scrolled into sight, as a finger scrolls before it taps. */
fun <V : View> V.inSight(): V = apply {
    // The rectangle is in the view's own coordinates; true asks for an immediate scroll, without
    // animation.
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The row at [position] of [list], once laid out on the screen. */
fun row(list: RecyclerView, position: Int): View =
    waitFor("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isLaidOut } }

/** A staff member's device, which also keeps Ada Reader's card for the account pickers to offer. */
fun keepAdasCardOnAStaffDevice() {
    val app = RuntimeEnvironment.getApplication()
    AccountPreferences(app).currentUserRoles = listOf(UserRole.LIBRARY_STAFF)
    val dao = AppModule.cardsDao(AppModule.cardsDatabase(app))
    // Runs on its own thread and joins it, so the card is stored before the function returns.
    Thread { dao.insert(LibraryCard(1, 5001L, 3L, "21000000000011", "21000000000011", "1234", "Ada Reader", null, false, "#336699", null)) }
        .apply { start(); join() }
}

/** The cards the device keeps. */
fun storedCards(): List<LibraryCard> {
    var cards = emptyList<LibraryCard>()
    Thread { cards = AppModule.cardsDao(AppModule.cardsDatabase(RuntimeEnvironment.getApplication())).getAll() }.apply { start(); join() }
    return cards
}

/** The stand-in camera sees a picture of [card]'s barcode in [format] (until "camera.image" is cleared), and may be used. */
fun pointTheCameraAt(card: String, format: BarcodeFormat) {
    // Asks for a 400×100 barcode; the image takes the matrix's own size.
    val matrix = MultiFormatWriter().encode(card, format, 400, 100)
    val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
    // Set modules are black (0), the rest white.
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
    // The file is removed when the JVM exits, not when the test ends.
    val file = File.createTempFile("card", ".png").apply { deleteOnExit() }
    ImageIO.write(image, "png", file)
    // Stays set until cleared, so the camera keeps seeing this picture across later screens.
    System.setProperty("camera.image", file.path)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
}
