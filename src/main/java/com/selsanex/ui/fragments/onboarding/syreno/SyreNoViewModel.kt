/*
 * Backs the screen for users without a library card. Its title, subtitle, branding, button texts
 * and links are each built once, during construction, by a provider object that is handed this
 * view model. Nothing here posts a new value afterwards, so the screen shows what the providers
 * returned when the view model was created. The learn-more link decides whether the primary button
 * shows.
 */
package com.selsanex.ui.fragments.onboarding.syreno

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.library.Branding
import app.library.LibraryInformation
import app.library4.AppConfig
import app.library4.AppNameHolder
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.StringResolver
import app.syreno.BrandingProvider
import app.syreno.HomeLinkProvider
import app.syreno.LearnMoreInternalProvider
import app.syreno.LearnMoreLinkProvider
import app.syreno.LearnMoreTextProvider
import app.syreno.SubtitleProvider
import app.syreno.TitleProvider
import app.syreno.VisitWebsiteTextProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * The "I don't have a library card" screen: texts and links come from the string table and the
 * stored library information.
 */
@HiltViewModel
class SyreNoViewModel @Inject constructor(
    val stringResolver: StringResolver,
    appConfig: AppConfig,
    val appNameProvider: AppNameHolder,
    dismissMessageProvider: DismissMessageProviderImpl
) : ViewModel(), StringResolver by stringResolver, DismissMessageProvider by dismissMessageProvider {

    /**
     * Reads the library information on each call.
     */
    val libraryInfoStore = Provider<LibraryInformation?> { appConfig.getCachedInfo() }

    /**
     * Reads fullName at each call; nothing here caches it.
     */
    fun getLibraryName(): String = fullName

    @JvmField
    val cardTitle: LiveData<String?> = MutableLiveData(TitleProvider(this)())
    /**
     * Any provider that reads libraryInfoStore finds it already set, because property initializers
     * run in declaration order and the store is declared above.
     */
    @JvmField
    val locationServicesString: LiveData<String?> = MutableLiveData(SubtitleProvider(this)())
    @JvmField
    val branding: LiveData<Branding?> = MutableLiveData(BrandingProvider(this)())
    @JvmField
    val primaryButtonText: LiveData<String?> = MutableLiveData(LearnMoreTextProvider(this)())
    @JvmField
    val secondaryButtonText: LiveData<String?> = MutableLiveData(VisitWebsiteTextProvider(this)())
    /**
     * This must stay declared above showPrimaryButton, which reads its value while the view model
     * is being built.
     */
    val learnMoreUrl: LiveData<String?> = MutableLiveData(LearnMoreLinkProvider(this)())
    val shouldOpenLearnMoreInternally: LiveData<Boolean?> = MutableLiveData(LearnMoreInternalProvider(this)())
    /**
     * Like the other links, this is computed once and typed as read-only LiveData, so nothing
     * outside can post a new address without a cast.
     */
    val visitWebsiteUrl: LiveData<String?> = MutableLiveData(HomeLinkProvider(this)())

    /**
     * The learn-more button shows only when the library has a learn-more link.
     */
    @JvmField
    val showPrimaryButton: Boolean = learnMoreUrl.value != null
}
