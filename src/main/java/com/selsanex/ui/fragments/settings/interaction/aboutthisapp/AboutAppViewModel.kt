/*
 * Provides the About-this-app toolbar title, the help HTML and two fixed rows: help and
 * unregister. All texts are looked up through the delegated string resolver. The HTML is built
 * lazily, only when something reads it.
 */
package com.selsanex.ui.fragments.settings.interaction.aboutthisapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.library2.SettingsStrings
import app.library4.AppConfig
import app.library4.AppNameHolder
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.StringProvider
import app.search.StringResolver
import app.settings.aboutapp.AboutAppHtmlProvider
import app.settings.aboutapp.AboutAppTitleProvider
import app.settings.items.SettingsItem
import app.settings.items.SettingsRowData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * "About this app": the help page (its HTML built by AboutAppHtmlProvider) and unregistering the
 * account. The rows' item types are the ones AboutAppItemClickHandler routes.
 */
@HiltViewModel
class AboutAppViewModel @Inject constructor(
    stringProvider: StringProvider,
    dismissMessageProvider: DismissMessageProviderImpl,
    appConfig: AppConfig,
    val appInfo: AppNameHolder
) : ViewModel(), StringResolver by stringProvider, DismissMessageProvider by dismissMessageProvider {

    /**
     * Read once at construction; empty when no library information is cached.
     */
    val libraryName: String = appConfig.getCachedInfo()?.fullName.orEmpty()

    /**
     * Lets helpers handed this view model look up texts by key.
     */
    fun textFor(key: String): String = getString(key)

    @JvmField
    val toolbarTitle: LiveData<String?> = MutableLiveData(AboutAppTitleProvider(this).invoke())

    /**
     * The HTML is produced on the first read of helpHtml.value, not at construction.
     */
    val helpHtml = lazy(AboutAppHtmlProvider(this))

    /**
     * Fixed order: help first, then unregister, which uses the library-card item type.
     */
    val rows: LiveData<List<SettingsRowData>> = MutableLiveData(listOf(
        SettingsRowData(textFor(SettingsStrings.HELP.key), SettingsItem.HelpItem, null),
        SettingsRowData(textFor(SettingsStrings.UNREGISTER_ACCOUNT.key), SettingsItem.LibraryCardItem, null)
    ))
}
