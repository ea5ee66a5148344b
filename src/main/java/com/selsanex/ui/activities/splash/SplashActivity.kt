/*
 * Shows the splash screen. It applies the window background theme, binds the view model, sends
 * navigation events to SplashNavigationHandler and starts an in-app update check. The update
 * coordinator watches the activity lifecycle and sees each activity result first; only results it
 * does not claim reach the superclass.
 */
package com.selsanex.ui.activities.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.appupdate.GooglePlayAppUpdateCoordinator
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SplashBinding
import app.library4.Event.EventObserver
import app.navigation.SplashNavigationHandler

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    private lateinit var appUpdateCoordinator: GooglePlayAppUpdateCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.WindowBackgroundTheme)
        super.onCreate(savedInstanceState)
        DataBindingUtil
            .setContentView<SplashBinding>(this, R.layout.activity_splash)
            .apply {
                lifecycleOwner = this@SplashActivity
                viewModel = this@SplashActivity.viewModel
            }

        viewModel.navigation.observe(
            this,
            EventObserver(SplashNavigationHandler(this))
        )

        appUpdateCoordinator = GooglePlayAppUpdateCoordinator(
            viewModel,
            this,
            AppUpdateManagerFactory.create(this),
        ).apply {
            // Registered before requestUpdate so the coordinator is already attached to the
            // lifecycle when the check starts.
            this@SplashActivity.lifecycle.addObserver(this)
            requestUpdate()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns true when the request belonged to the update flow.
        val isUpdateResult = appUpdateCoordinator.handleActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
        )
        if (isUpdateResult.not()) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
