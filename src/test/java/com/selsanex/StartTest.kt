package com.selsanex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SplashBinding
import gateway.GatewayServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program as Android does: the Application, then the launcher activity the manifest names,
 * against the stand-in gateway. Also the README's start command: it writes a PNG of the screen to the
 * path in the system property "screenshot" (default target/start-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun applicationStartsAndLauncherShowsSplash() {
        System.setProperty("gateway.baseUrl", GatewayServer.start(0))
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BiblioApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class comes from the manifest's launch intent, so the test follows whichever
        // activity it names.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // The first child of android.R.id.content is the layout's root. A splash binding on it
        // shows the launcher inflated its layout through data binding.
        val content = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertNotNull(DataBindingUtil.getBinding<SplashBinding>(content))

        val screen = activity.window.decorView
        // Needs the decor laid out (setup does this). A width or height of 0 makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot", "target/start-screen.png"))
        // Uses the absolute file, because a bare relative name has no parentFile.
        file.absoluteFile.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        GatewayServer.stop()
    }
}
