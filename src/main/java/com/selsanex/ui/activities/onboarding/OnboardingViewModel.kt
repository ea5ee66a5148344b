/*
 * Supplies the welcome carousel's data. Each value is computed once when the view model is
 * constructed; the lookups receive the view model itself and draw their text from the
 * StringResolver it delegates to.
 */
package com.selsanex.ui.activities.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.library.Branding
import app.library2.OnboardingStrings
import app.library4.AppConfig
import app.onboarding.BrandingLookup
import app.onboarding.FullNameLookup
import app.onboarding.OnboardingScreen
import app.onboarding.SuccessMessageLookup
import app.search.StringResolver
import com.selsanex.durhamcounty.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The welcome carousel: the library's branding, its name for the logo page, and the pages that
 * follow it.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    val stringResolver: StringResolver,
    val libraryInformationProvider: AppConfig
) : ViewModel(), StringResolver by stringResolver {

    /**
     * The lookup is built and invoked once, so the LiveData holds a single value that is never
     * updated afterwards.
     */
    @JvmField
    val branding: LiveData<Branding?> = MutableLiveData(BrandingLookup(this)())

    @JvmField
    val imageDescriptionLive: LiveData<String?> = MutableLiveData(FullNameLookup(this)())

    /**
     * Shown once on arrival after the account was unregistered.
     */
    val unregisterSuccessMessage: String? by lazy(SuccessMessageLookup(this))

    /**
     * Three pages in a fixed order. getString comes from the delegated StringResolver, and a
     * missing string becomes an empty text, so a page still appears even when its message is
     * absent.
     */
    internal val screens: LiveData<List<OnboardingScreen>> = MutableLiveData(
        listOf(
            OnboardingScreen(R.drawable.ic_location_icon, getString(OnboardingStrings.ONBOARDING_LOCATIONS.key).orEmpty()),
            OnboardingScreen(R.drawable.ic_shelves_filled, getString(OnboardingStrings.ONBOARDING_SHELVES.key).orEmpty()),
            OnboardingScreen(R.drawable.ic_hand_wave, getString(OnboardingStrings.ONBOARDING_UGC.key).orEmpty())
        )
    )
}
