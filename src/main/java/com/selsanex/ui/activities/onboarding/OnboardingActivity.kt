package com.selsanex.ui.activities.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selsanex.durhamcounty.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the onboarding screens (welcome, log in, forgotten PIN, card scan, "no card").
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The onboarding screens live in activity_onboarding.
        setContentView(R.layout.activity_onboarding)
    }

    /**
     * accountUnregistered is a static field, not saved state. It lasts only as long as the
     * process, and OnboardingFragment clears it once it has shown the message.
     */
    companion object {
        /**
         * Set when the account was just unregistered, so the welcome screen confirms it once.
         */
        @JvmField
        var accountUnregistered = false
    }
}
