package com.selsanex.ui.fragments.settings.interaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.library2.CommonStrings
import app.library2.LocaleProvider
import app.library2.SettingsStrings
import app.library4.CmsUrlFilter
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.CustomLinkProvider
import app.search.FeatureFlagProvider
import app.search.StringProvider
import app.search.StringResolver
import app.session.UserSessionManager
import app.settings.webview.MultipleAccountsProvider
import app.settings.webview.SettingsWebViewUrlProvider
import app.ui.localizeUrl
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import s3.deeplink.WhitelistEntryProvider
import javax.inject.Inject

/**
 * A settings web page (account settings, terms, privacy, accessibility, suggested purchases) or the
 * help text, with its title. The page is the library's, so it opens with the signed-in session (the
 * session cookie the gateway calls share).
 */
@HiltViewModel
class SettingsWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    stringProvider: StringProvider,
    dismissMessageProvider: DismissMessageProviderImpl,
    linkProvider: CustomLinkProvider,
    localeProvider: LocaleProvider,
    val sessionRepository: UserSessionManager,
    featureFlagProvider: FeatureFlagProvider,
    /** The library and its web whitelist, which the page's links are routed by. */
    val whitelist: WhitelistEntryProvider,
    /** Links to interlibrary loan pages, which close the page. */
    val urlFilter: CmsUrlFilter
) : ViewModel(), StringResolver by stringProvider, DismissMessageProvider by dismissMessageProvider {

    /**
     * "link" is required; without it the !! throws and the screen cannot open.
     */
    val linkSource = SettingsLinkSource(savedStateHandle.get<SettingsNavigationFlow>("link")!!, linkProvider, localeProvider)

    @JvmField
    val title = MutableLiveData(savedStateHandle.get<String>("title") ?: getString(savedStateHandle.get<String>("titleKey")!!))

    @JvmField
    val htmlContent = MutableLiveData<String>(savedStateHandle.get<String>("htmlText"))

    /**
     * Set by init only when no HTML text was given; pageUrl below is this same object.
     */
    @JvmField
    val url = MutableLiveData<String>()

    /** The page address app.settings.webview.recreateSession re-posts once the session is renewed. */
    val pageUrl = url

    @JvmField
    val isLoading = MutableLiveData(false)

    /** The account button: pages opened with it (account pages) when the device keeps several cards. */
    val isAccountVisible = savedStateHandle.get<Boolean>("isAvatarVisible") == true && MultipleAccountsProvider(featureFlagProvider)() == true

    val progressTitle: String = getString(CommonStrings.LOADING_ACCESSIBILITY_LABEL.key)

    init {
        // With HTML text the page address stays unset, so the HTML wins over any link.
        if (htmlContent.value == null) url.value = SettingsWebViewUrlProvider(this).invoke()
    }
}

/**
 * The address of a settings page: the link of its key in the settings, in the app's language.
 */
class SettingsLinkSource(
    private val flow: SettingsNavigationFlow,
    private val linkProvider: CustomLinkProvider,
    private val localeProvider: LocaleProvider
) {
    fun resolveUrl(): String? {
        // The when is used as a value and has no else branch, so a new flow must be given a key
        // here.
        val key = when (flow) {
            SettingsNavigationFlow.SETTINGS_ACCOUNT_SETTINGS -> SettingsStrings.ACCOUNT_SETTINGS_URL
            SettingsNavigationFlow.SETTINGS_TERMS_OF_SERVICE -> SettingsStrings.TERMS_OF_SERVICE_URL
            SettingsNavigationFlow.SETTINGS_PRIVACY -> SettingsStrings.PRIVACY_URL
            SettingsNavigationFlow.SETTINGS_ACCESSIBILITY -> SettingsStrings.ACCESSIBILITY_STATEMENT_URL
            SettingsNavigationFlow.SETTINGS_SUGGEST_FOR_PURCHASE -> SettingsStrings.SUGGESTED_PURCHASES
            // The default flow has no page, so the address is null.
            SettingsNavigationFlow.SETTINGS_DEFAULT -> return null
        }
        // Also null when the settings hold no link for the key.
        return linkProvider.getLinkUrl(key.key)?.let { localizeUrl(it, localeProvider) }
    }
}
