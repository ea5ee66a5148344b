/*
 * Builds the settings hub in four sections, in this order: the user's card, the account rows, the
 * general rows and log out. Feature flags and the cached library information decide which rows
 * appear. Every build runs in a viewModelScope coroutine, once at construction and again after an
 * account switch or a logout, and replaces the whole list in sections. The card section is the
 * only one that can drop out, which happens when storage has no card for the stored barcode.
 */
package com.selsanex.ui.fragments.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.library2.SettingsStrings
import app.library4.AppConfig
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.prefs.AccountPreferences
import app.search.AccountFeature
import app.search.FeatureFlagProvider
import app.search.StringProvider
import app.search.StringResolver
import app.settings.items.SettingsFlowResolver
import app.settings.items.SettingsItem
import app.settings.items.SettingsRowData
import app.settings.items.SettingsSection
import app.settings.items.UnregisterState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import storage.CardsStorage
import javax.inject.Inject

/**
 * The settings hub: the signed-in user's card, the account and general rows the library's features
 * allow, and the log-out button.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    stringProvider: StringProvider,
    dismissMessageProvider: DismissMessageProviderImpl,
    private val featureFlagProvider: FeatureFlagProvider,
    private val appConfig: AppConfig,
    private val cardsStorage: CardsStorage,
    private val preferences: AccountPreferences
) : ViewModel(), StringResolver by stringProvider, DismissMessageProvider by dismissMessageProvider {

    /**
     * Resolved once at construction; a change of language later does not update it.
     */
    @JvmField
    val title: LiveData<String> = MutableLiveData(getString(SettingsStrings.SETTINGS_TITLE.key))

    /**
     * This is null until the first load's coroutine sets it, so observers see no value before
     * then.
     */
    val sections = MutableLiveData<List<SettingsSection>>()

    init {
        // sections is declared above this block because viewModelScope runs on the immediate main
        // dispatcher, so load may start inside init before later initializers have run.
        load()
    }

    /** Another account or card became active: its card and rows are shown. */
    fun refreshAfterSwitch() = load()

    /**
     * Rebuilds in the same way as a switch; when storage no longer returns a card for the stored
     * barcode, the card section disappears.
     */
    fun refreshAfterLogout() = load()

    private fun load() {
        // Each call starts a new coroutine and earlier ones are not cancelled, so when loads
        // overlap the last one to finish decides sections.
        viewModelScope.launch {
            // listOfNotNull drops only a null card section; the log-out section carries no rows
            // because the fragment uses only its title.
            sections.value = listOfNotNull(userCardSection(), accountSection(), generalSection(),
                SettingsSection(SettingsSection.Type.LOGOUT, getString(SettingsStrings.PROFILE_LOGOUT.key), emptyList()))
        }
    }

    private suspend fun userCardSection(): SettingsSection? {
        // A missing barcode is looked up as an empty string; when storage returns no card, the
        // whole section is left out.
        val card = cardsStorage.getCard(preferences.accountBarcode ?: "") ?: return null
        // Missing card fields fall back to empty text, or to a fixed colour for the card.
        val userCard = UnregisterState(
            fullName = card.fullName ?: "",
            cardColorHex = card.assignedColor ?: "#666666",
            action = getString(SettingsStrings.MANAGE_CARDS.key),
            avatarUrl = card.avatarUrl ?: "",
            signedInAccessibility = getString(SettingsStrings.USER_CARD_ACCESSIBILITY_TEXT.key))
        // The hub fragment takes the card back from the first row of this section.
        return SettingsSection(SettingsSection.Type.USER_CARD, "", listOf(SettingsRowData(userCard.name, SettingsItem.LibraryCardItem, userCard)))
    }

    private fun accountSection(): SettingsSection {
        // The multiple-accounts flag controls the avatar on this section's web rows.
        val avatarVisible = featureFlagProvider.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)
        // For example, if only PREFERRED_LOCATIONS_EDIT is on, the rows are account settings and
        // then preferred locations. takeIf runs after the row is built, so the suggested-purchases
        // web row, including its flow lookup, is still built when its flag is off.
        val rows = listOfNotNull(
            webRow(SettingsStrings.ACCOUNT_SETTINGS, avatarVisible),
            row(SettingsStrings.PREFERRED_LOCATIONS, SettingsItem.PreferredLocationsItem)
                .takeIf { featureFlagProvider.isEnabled(AccountFeature.PREFERRED_LOCATIONS_EDIT) },
            webRow(SettingsStrings.SUGGESTED_PURCHASES, avatarVisible)
                .takeIf { featureFlagProvider.isEnabled(AccountFeature.SUGGESTED_PURCHASES) }
        )
        // Account settings is always present, so this section is never empty.
        return SettingsSection(SettingsSection.Type.ROWS, getString(SettingsStrings.ACCOUNT_HEADER.key), rows)
    }

    private fun generalSection(): SettingsSection {
        // The feedback row needs cached library information that has feedback; with no cached
        // information it is left out.
        val rows = listOfNotNull(
            row(SettingsStrings.PROFILE_FEEDBACK, SettingsItem.FeedbackListItem)
                .takeIf { appConfig.getCachedInfo()?.feedback != null },
            row(SettingsStrings.ABOUT_THIS_APP, SettingsItem.AboutAppItem),
            webRow(SettingsStrings.TERMS_OF_SERVICE, false),
            webRow(SettingsStrings.PRIVACY, false),
            webRow(SettingsStrings.ACCESSIBILITY_STATEMENT, false)
        )
        return SettingsSection(SettingsSection.Type.ROWS, getString(SettingsStrings.GENERAL.key), rows)
    }

    /**
     * Builds a row with no card and leaves the fourth argument at its default.
     */
    private fun row(title: SettingsStrings, item: SettingsItem) = SettingsRowData(getString(title.key), item, null)

    /**
     * Precondition: every title passed here must have a flow, because flowFor(title)!! throws
     * otherwise. The avatar flag goes into both the web item and the row.
     */
    private fun webRow(title: SettingsStrings, avatarVisible: Boolean) = SettingsRowData(getString(title.key),
        SettingsItem.WebView(title.key, SettingsFlowResolver.flowFor(title)!!, avatarVisible), null, avatarVisible)
}
