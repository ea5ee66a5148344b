/*
 * Builds the shelves tab's list from two sources: loadState, holding the shelves summary, and
 * accountData, holding the For later section. The mediator shelfItems rebuilds the rows whenever
 * either one changes. The rows appear only once loadState holds Content. perform() restarts a
 * fetch. refreshSwitchText() tracks which card is in use and reloads when it changes. Toolbar taps
 * are passed on as one-shot events.
 */
package com.selsanex.ui.fragments.mainfragments.shelves

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.divider.SectionDividerMarginsItem
import app.library.DashboardSection
import app.library.LibraryInformation
import app.library.ShelvesInfo
import app.library2.SettingsStrings
import app.library2.ShelvesStrings
import app.library4.AppConfig
import app.library4.Event
import app.library4.ShimmerState
import app.prefs.AccountPreferences
import app.search.FeatureFlagProvider
import app.search.StringResolver
import app.shelves.MessagesLambda
import app.shelves.MultipleAccountsLambda
import app.shelves.NavAction
import app.shelves.ShelfModel
import app.shelves.ShelvesTabLambda
import app.shelves.getShelves
import app.webview.WebViewFragmentArgs
import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import dagger.hilt.android.lifecycle.HiltViewModel
import dashboard.DashboardManagerImpl
import javax.inject.Inject
import network.api.BibActionSource

/**
 * The shelves tab (shared by the activity): the account's shelves with their counts
 * (shelves/completed), then the titles on its For later shelf (the account dashboard).
 */
@HiltViewModel
class MyShelvesViewModel @Inject constructor(
    strings: StringResolver,
    val bibActionSource: BibActionSource,
    val accountRepository: DashboardManagerImpl,
    preferences: AccountPreferences,
    featureFlags: FeatureFlagProvider,
    appConfig: AppConfig,
) : ViewModel(), StringResolver by strings, ClickAction {
    var shelvesInfo: ShelvesInfo? = null
    /**
     * The list appears only in the Content state; every other state leaves shelfItems as it was.
     */
    val loadState = MutableLiveData<ShimmerState<ShelvesInfo>>(ShimmerState.Idle)
    @JvmField val state: LiveData<ShimmerState<ShelvesInfo>> = loadState
    val accountData = MutableLiveData<DashboardSection?>()
    val libraryInformation = MutableLiveData<LibraryInformation?>(appConfig.getCachedInfo())

    /**
     * Held as the Lazy object itself, not delegated, so bindings read it through its value.
     */
    @JvmField val shelvesTitle = lazy(ShelvesTabLambda(this))
    val shelfLabels: Map<String, String>? by lazy(MessagesLambda(this))
    val isSwitchVisible: Boolean by lazy(MultipleAccountsLambda(featureFlags))
    val title: String = getString(SettingsStrings.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key)
    /**
     * Starts from the saved display name; refreshSwitchText() replaces it with the card's full
     * name.
     */
    var userName: String = preferences.userDisplayName.orEmpty()

    val shelfItems = MediatorLiveData<List<Any>>()
    val shelfList: LiveData<List<Any>> get() = shelfItems
    val refreshEvent: LiveData<Unit> = MutableLiveData()
    val shelfEvent: LiveData<Unit> = MutableLiveData()
    val switchEvent = MutableLiveData<LibraryCard?>()
    /** The toolbar's account item was tapped: the screen opens the account picker. */
    val pickerEvent = MutableLiveData<Event<Unit>>()
    /**
     * Barcode of the last card seen; null until the first card arrives.
     */
    private var cardInUse: String? = null

    init {
        // Either source changing rebuilds the whole list.
        shelfItems.addSource(loadState) { refreshShelves() }
        shelfItems.addSource(accountData) { refreshShelves() }
    }

    fun getLocalizedString(key: String): String = getString(key)

    suspend fun fetchShelves() = getShelves()

    /** The error state's refresh button. */
    override fun perform() {
        // Clears Content first, so refreshShelves() returns early until new data arrives.
        loadState.value = ShimmerState.EmptyViewState
        viewModelScope.launch { fetchShelves() }
    }

    /** The toolbar's account item: asks for the account picker. */
    fun onSwitchClicked() {
        pickerEvent.value = Event(Unit)
    }

    /** The card in use, whose initials the toolbar shows; another card than before reloads the shelves. */
    fun refreshSwitchText(card: LibraryCard?) {
        // A null card changes nothing, not even cardInUse.
        card ?: return
        userName = card.fullName
        // The first card only gets recorded. Example: null→A does not reload, A→B reloads, and B→B
        // does nothing.
        if (cardInUse != null && cardInUse != card.barcode) perform()
        cardInUse = card.barcode
    }

    /**
     * One row per shelf (its count, opening the shelf's page), each followed by a divider, then the
     * For later section's titles when it has any.
     */
    fun refreshShelves() {
        // Without Content there is nothing to build, and the old list stays.
        val info = (loadState.value as? ShimmerState.Content)?.result ?: return
        val items = ArrayList<Any>()
        for (shelf in info.summary.shelves) {
            // Falls back to the shelf's raw name when it has no string key.
            val label = shelf.nameKey()?.let { getString(it.key) } ?: shelf.name
            // Matches on the raw shelf name; any unknown name opens the default shelves page.
            val flow = when (shelf.name) {
                "for_later" -> NavigationFlow.SHELVES_FOR_LATER
                "in_progress" -> NavigationFlow.SHELVES_IN_PROGRESS
                "completed" -> NavigationFlow.SHELVES_COMPLETED
                else -> NavigationFlow.SHELVES_DEFAULT
            }
            // The page title uses the same key as the label, or the generic shelves key.
            val titleKey = (shelf.nameKey() ?: ShelvesStrings.SHELVES).key
            items.add(ShelfModel.Shelf(label, ShelfModel.Shelf.SizeAttributes(1, 2), shelf.count.toString(),
                NavAction.WebViewAction(WebViewFragmentArgs(titleKey, flow))))
            items.add(SectionDividerMarginsItem)
        }
        val section = accountData.value
        // Only the first list of the section's first entry is used; any missing level gives an
        // empty list.
        val titles = section?.list?.firstOrNull()?.list.orEmpty()
        if (section != null && titles.isNotEmpty()) {
            // A section with no title shows "No Name".
            items.add(ShelfModel.SectionHeader(section.title?.let { getString(it) } ?: "No Name"))
            // Entries that are not BibData are left out of the carousel.
            items.add(ShelfModel.Carousel(titles.filterIsInstance<app.library.BibData>()))
        }
        shelfItems.value = items
    }
}
