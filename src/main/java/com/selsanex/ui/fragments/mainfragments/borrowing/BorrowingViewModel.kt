package com.selsanex.ui.fragments.mainfragments.borrowing

import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.borrowing.ui.BorrowingItemFactory
import app.borrowing.ui.BorrowingListDataModel
import app.borrowing.ui.MultipleAccountsFlagProvider
import app.borrowing.ui.TitleProvider
import app.borrowing.ui.fetchData
import app.library2.LocaleProvider
import app.library2.SettingsStrings
import app.location3.AppHelpers
import app.prefs.AccountPreferences
import app.library2.SharedPreferencesLocaleProvider
import app.library4.ShimmerState
import app.search.FeatureFlagProvider
import app.search.StringProvider
import app.search.StringResolver
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import dagger.hilt.android.lifecycle.HiltViewModel
import dashboard.DashboardManagerImpl
import kotlinx.coroutines.launch
import network.api.DashboardManager
import storage.CardsStorageImpl
import javax.inject.Inject

/**
 * The borrowing tab: the active account's summary as header and status rows, each opening its
 * page in the web view.
 */
@HiltViewModel
class BorrowingViewModel @Inject constructor(
    stringProvider: StringProvider,
    dashboardManager: DashboardManagerImpl,
    featureFlagProvider: FeatureFlagProvider,
    localeProvider: SharedPreferencesLocaleProvider,
    private val analyticsTracker: EventReporter,
    private val cardsStorage: CardsStorageImpl,
    private val preferences: AccountPreferences,
) : ViewModel(), ClickAction {

    /**
     * The injected implementations, exposed under their interface types.
     */
    val strings: StringResolver = stringProvider
    val dashboardManager: DashboardManager = dashboardManager
    val featureFlagProvider: FeatureFlagProvider = featureFlagProvider
    val localeProvider: LocaleProvider = localeProvider
    /**
     * Built once, from the providers above.
     */
    val itemFactory = BorrowingItemFactory(featureFlagProvider, localeProvider, strings)

    /**
     * Loading, the loaded rows, or the error with its refresh button.
     */
    @JvmField
    val state = MutableLiveData<ShimmerState<BorrowingListDataModel>>(ShimmerState.Idle)

    @JvmField
    val title: LiveData<String> = MutableLiveData(TitleProvider())

    /**
     * The rows of the last successful load; a failed refresh leaves them as they were.
     */
    val list: LiveData<BorrowingListDataModel> = MediatorLiveData<BorrowingListDataModel>().apply {
        // Only Content updates the rows; loading and error states keep the previous rows.
        addSource(state) { if (it is ShimmerState.Content) value = it.result }
    }

    /**
     * The same object as state, under a second name.
     */
    @JvmField
    val shimmerState = state

    /**
     * The toolbar's account item (shown when the library allows several cards): the card in use,
     * as its picture or its holder's initials on the card's colour.
     */
    val isSwitchVisible: Boolean by lazy(MultipleAccountsFlagProvider(featureFlagProvider))
    /**
     * Resolved once, at construction.
     */
    val avatarDescription: String = strings.getString(SettingsStrings.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key)
    val avatarLabel = MutableLiveData<String>()
    val avatarColor = MutableLiveData<String>()
    val avatarUrl = MutableLiveData<String>()
    val initials = MutableLiveData<String>()

    /**
     * Read out while the summary loads.
     */
    val announcement: String = strings.loadingAccessibilityLabel.orEmpty()

    init {
        // The summary and the list load in separate coroutines; neither waits for the other.
        reloadSummary()
        reload()
    }

    fun reloadSummary() {
        viewModelScope.launch {
            // The signed-in account's card: right after a switch the stored default may not be
            // updated yet.
            val card = preferences.accountBarcode?.let { cardsStorage.getCard(it) } ?: cardsStorage.getActiveCard() ?: return@launch
            // Reached only when a card was found; with no card, the avatar values stay unset.
            avatarColor.value = card.assignedColor
            avatarLabel.value = avatarDescription
            // A null or blank URL falls back to initials. Only one of avatarUrl and initials is
            // set per load; the other keeps any earlier value.
            card.avatarUrl?.takeIf { it.isNotBlank() }?.let { avatarUrl.value = it } ?: run { initials.value = AppHelpers.getInitials(card.fullName) }
        }
    }

    fun reloadItems() = reload()

    fun reload() {
        // Reports the render event with 1 before each fetch.
        setListState(1)
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch { fetchData() }
    }

    /**
     * The error panel's refresh button.
     */
    override fun perform() = reload()

    fun setListState(value: Int) {
        // The value is passed through to the report unchanged.
        analyticsTracker.report(ViewName.MY_BORROWING, RenderEvent.MY_BORROWING_RENDER, value)
    }
}
