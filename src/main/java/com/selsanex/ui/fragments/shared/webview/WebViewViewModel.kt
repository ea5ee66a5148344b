/*
 * A Hilt view model behind a web-page screen that turns a NavigationFlow plus optional Arguments
 * into one localized address, posted on navigationUrl for the screen to load. The screen calls
 * initialize first, then loadPage, which only navigates while no address is held, so a returning
 * screen keeps its page. navigate picks a link key per flow: borrowing flows read a status link,
 * shelf flows fill in the current user id, other flows fill argument values or read cached branch
 * info. Strings, links, dismiss messages and URL filtering come through delegation to injected
 * providers, and the account item's streams come from BaseViewModel.
 */
package com.selsanex.ui.fragments.shared.webview

import androidx.lifecycle.MutableLiveData
import app.prefs.AccountPreferences
import app.library2.BorrowingStatusStrings
import app.library2.EventsKey
import app.library2.HomeStringKey
import app.library2.BibliographicStrings
import app.library2.LocaleProvider
import app.library2.SearchStrings
import app.library2.SharedPreferencesLocaleProvider
import app.library2.ShelvesStrings
import app.search.CustomLinkProvider
import app.search.FeatureFlagProvider
import app.search.LinkProvider
import app.search.StringProvider
import app.search.StringResolver
import app.session.UserSessionManager
import s3.deeplink.WhitelistEntryProvider as ObjectAdapter
import analytics.EventReporter
import app.ui.localizeUrl
import links.formatLink
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.shared.BaseViewModel
import com.selsanex.ui.viewhelpers.NavigationFlow
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.navigation.NavigationIcon
import app.library4.AppConfig as BranchListProvider
import app.library4.BranchListProviderImpl
import app.library4.UrlFilter as UrlHandler
import app.library4.CmsUrlFilter as UrlHandlerImpl
import storage.CardsStorageImpl
import androidx.lifecycle.viewModelScope
import app.webview.MultipleAccountsLookup
import app.webview.recreateSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewViewModel @Inject constructor(
    val sessionManager: UserSessionManager,
    stringProvider: StringProvider,
    linkProvider: LinkProvider,
    private val sharedPreferenceStorage: AccountPreferences,
    localeProvider: SharedPreferencesLocaleProvider,
    private val objectAdapter: ObjectAdapter,
    dismissLabels: DismissMessageProviderImpl,
    val libraryConfig: EventReporter,
    learnMoreProvider: BranchListProviderImpl,
    featureFlagProvider: FeatureFlagProvider,
    cardsStorage: CardsStorageImpl,
    urlHandler: UrlHandlerImpl
) : BaseViewModel(cardsStorage, stringProvider, sharedPreferenceStorage), StringResolver by stringProvider,
    CustomLinkProvider by linkProvider,
    DismissMessageProvider by dismissLabels,
    UrlHandler by urlHandler {

    private val localeProvider: LocaleProvider = localeProvider
    private val branchListProvider: BranchListProvider = learnMoreProvider
    /**
     * Lazy, but init reads it at once, so the flag is read a single time at construction and later
     * flag changes are not seen by this instance.
     */
    private val autoLoadEnabled: Boolean by lazy { featureFlagProvider.isMultipleAccountsEnabled() }

    /**
     * Stays null until navigate runs; loadPage treats null as "no page yet", so a flow that maps
     * to no link leaves it null and the next loadPage tries again.
     */
    var navigationUrl: MutableLiveData<String?> = MutableLiveData()
    var pageTitle: MutableLiveData<String?> = MutableLiveData()
    /**
     * Starts visible; visibility and pageLoadEvent expose this same LiveData instance, so a value
     * posted here reaches all three.
     */
    val visibilityMutable = MutableLiveData<Boolean>(true)
    val visibility: MutableLiveData<Boolean> = visibilityMutable
    /**
     * Starts as BACK, so the toolbar shows a back arrow until something posts another icon.
     */
    private val dismissActionMutable = MutableLiveData<NavigationIcon>(NavigationIcon.BACK)
    val dismissAction: MutableLiveData<NavigationIcon> = dismissActionMutable

    init {
        // Loads the account item's avatar at construction only when the flag is on; otherwise load
        // must be called by the screen.
        if (autoLoadEnabled == true) load()
    }

    /** The toolbar's title and navigation icon (the binding shows them as pageTitle and dismissAction). */
    val toolbarTitle get() = pageTitle
    val navigationIcon get() = dismissAction

    /** A patron is signed in: the account item shows. */
    val isUserLoggedIn = MutableStateFlow(sharedPreferenceStorage.currentUserId != 0L)
    /**
     * Read from preferences once, when the view model is built.
     */
    val displayName = MutableLiveData(sharedPreferenceStorage.userDisplayName)

    /** What the page's links to app screens are routed with (AppDeepLinkRouter: the library and its web whitelist). */
    val webViewFlow: AccountPreferences get() = sharedPreferenceStorage
    val libraryCardFlow: ObjectAdapter get() = objectAdapter

    val analytics: EventReporter get() = libraryConfig

    /** The account item's streams (BaseViewModel), under the names the screen observes them by. */
    val sessionEvent get() = avatarUrl
    /**
     * Unlike its neighbours, this one is this class's own visibility stream, not a BaseViewModel
     * one.
     */
    val pageLoadEvent get() = visibility
    val progressEvent get() = avatarColor
    val errorEvent get() = accessibilityText
    val messageEvent get() = name

    /**
     * lateinit, so calling loadPage before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var flow: NavigationFlow
    private var arguments: Arguments? = null

    /** The page the screen was opened for: its flow and the values its link takes. */
    fun initialize(flow: NavigationFlow, arguments: Arguments?) {
        this.flow = flow
        this.arguments = arguments
    }

    /** Posts the page's address once; a screen coming back keeps the page it shows. */
    fun loadPage() {
        // Example: first visit, value null, so navigate posts the address; after rotation the
        // value is set and nothing is posted again, so the web view is not reloaded.
        if (navigationUrl.value == null) navigate(flow, arguments)
    }

    /** The page's session ended: logs in again and reloads the page. */
    fun refresh() {
        // Runs in viewModelScope, so the session rebuild is cancelled if the view model is cleared
        // first.
        viewModelScope.launch { recreateSession(this@WebViewViewModel) }
    }

    /** The account item's avatar, or initials and colour. */
    fun load() = loadAvatarStyle()

    fun getLocalizedString(key: String) = getString(key)

    /**
     * Returns null when no link is configured for the key; callers decide the fallback.
     */
    private fun getLink(key: String) = getLinkUrl(key)

    /**
     * Always posts a value, even when a page is already shown, so calling it directly forces a
     * reload; setValue requires the main thread.
     */
    fun navigate(flow: NavigationFlow, arguments: Arguments?) {
        // Without arguments the templates get an empty map, so their placeholders receive no
        // values.
        val hashMap = arguments?.hashMap ?: hashMapOf()
        // First pass: borrowing flows each map to one status key, so adding a borrowing flow needs
        // only a new branch here; any other flow gives null and falls through to the second
        // lookup.
        val borrowingStatus = when (flow) {
            NavigationFlow.BORROWING_CHECKED_OUT -> BorrowingStatusStrings.CHECKED_OUT
            NavigationFlow.BORROWING_HISTORY -> BorrowingStatusStrings.HISTORY
            NavigationFlow.BORROWING_OVERDUE -> BorrowingStatusStrings.OVERDUE
            NavigationFlow.BORROWING_DUE_SOON -> BorrowingStatusStrings.DUE_SOON
            NavigationFlow.BORROWING_READY -> BorrowingStatusStrings.READY
            NavigationFlow.BORROWING_FEE_OWED -> BorrowingStatusStrings.FEES_OWED
            NavigationFlow.BORROWING_HOLDS -> BorrowingStatusStrings.HOLDS
            NavigationFlow.BORROWING_IN_TRANSIT -> BorrowingStatusStrings.IN_TRANSIT
            NavigationFlow.BORROWING_NOT_YET_AVAILABLE -> BorrowingStatusStrings.NOT_YET_AVAILABLE
            NavigationFlow.BORROWING_OUT -> BorrowingStatusStrings.OUT
            NavigationFlow.BORROWING_SUSPENDED -> BorrowingStatusStrings.SUSPENDED
            NavigationFlow.BORROWING_INTERLIBRARY_LOANS -> BorrowingStatusStrings.INTERLIBRARY_LOANS
            NavigationFlow.BORROWING_MESSAGES -> BorrowingStatusStrings.MESSAGES
            NavigationFlow.BORROWING_SUGGESTED_PURCHASES -> BorrowingStatusStrings.SUGGESTED_PURCHASES
            else -> null
        }

        // Borrowing pages fall back to an empty link when none is configured
        val url = if (borrowingStatus != null) {
            // The empty fallback is non-null, so it is still localized and posted, and loadPage
            // will not retry it.
            getLink(borrowingStatus.key) ?: ""
        } else when (flow) {
            // Shelf links ignore the arguments and use the stored user id; a user id of 42 gives
            // the map userId to "42".
            NavigationFlow.SHELVES_DEFAULT -> { formatLink(this, ShelvesStrings.SHELVES.key, hashMapOf("userId" to sharedPreferenceStorage.getUserId().toString())) }
            NavigationFlow.SHELVES_FOR_LATER -> { formatLink(this, ShelvesStrings.FOR_LATER_SHELVES_LINK.key, hashMapOf("userId" to sharedPreferenceStorage.getUserId().toString())) }
            NavigationFlow.SHELVES_IN_PROGRESS -> { formatLink(this, ShelvesStrings.IN_PROGRESS_SHELVES_LINK.key, hashMapOf("userId" to sharedPreferenceStorage.getUserId().toString())) }
            NavigationFlow.SHELVES_COMPLETED -> { formatLink(this, ShelvesStrings.COMPLETED_SHELVES_LINK.key, hashMapOf("userId" to sharedPreferenceStorage.getUserId().toString())) }
            NavigationFlow.EVENTS -> formatLink(this, EventsKey.EVENTS_DETAIL.key, hashMap)
            // A plain link with no placeholders, with the same empty fallback as borrowing pages.
            NavigationFlow.EVENTS_MORE -> getLink(EventsKey.EVENTS_MORE_INFO.key)?:""
            NavigationFlow.BIBS -> formatLink(this, BibliographicStrings.BIB_PAGE.key, hashMap)
            NavigationFlow.STAFF_LIST -> formatLink(this, HomeStringKey.STAFF_LIST_SELECTED.key, hashMap)
            NavigationFlow.LOCAL_EVENTS -> formatLink(this, EventsKey.LOCAL_EVENTS.key, hashMap)
            NavigationFlow.BIB_AVAILABILITY -> formatLink(this, SearchStrings.BIB_AVAILABILITY.key, hashMap)
            // Null when no branch info is cached or it has no link, which posts null.
            NavigationFlow.LEARN_MORE -> branchListProvider.getLibraryInformation()?.learnMoreLink
            else -> null
        }

        // Only a non-null address is localized with the current locale; null is posted as is.
        navigationUrl.setValue(url?.let {
            localizeUrl(it, localeProvider)
        }
        )

    }
}

private fun AccountPreferences.getUserId() = currentUserId

/**
 * Builds a lookup over the flag provider and invokes it at once, giving the Boolean that gates the
 * account-item load at construction.
 */
private fun FeatureFlagProvider.isMultipleAccountsEnabled() = MultipleAccountsLookup(this)()

/**
 * Nullable result, which navigate handles with a safe call for LEARN_MORE.
 */
private fun BranchListProvider.getLibraryInformation() = getCachedInfo()
