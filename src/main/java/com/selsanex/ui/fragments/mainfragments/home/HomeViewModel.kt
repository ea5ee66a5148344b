/*
 * Backs the home screen: it loads dashboard data, turns it into ordered sections and exposes
 * header, badge and label state as LiveData. Construction loads the personalized title, links the
 * sections output to the load state and starts the first load. A load goes through reload,
 * statsContinuation and then buildHomeSections, which publishes the sections and clears the
 * refresh flag. refreshDashboard merges rebuilt sections into the shown list by type. The account
 * badges follow dashboardData, and the message badge follows systemMessageCount, which
 * updateSystemMessageCount recomputes.
 */
package com.selsanex.ui.fragments.mainfragments.home

import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import storage.CardsStorage
import storage.CardsStorageImpl
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import androidx.lifecycle.map
import app.library4.AppConfig
import app.library4.AppConfig as LibraryInformationSource
import app.library4.ShimmerState as LoadState
import network.api.DashboardManager
import app.text.getFormattedString as getStringFormatted
import kotlinx.coroutines.launch
import dashboard.DashboardManagerImpl
import app.library.AccountStatusData
import app.library.DashboardData
import app.library.DashboardDataModel
import app.library.DashboardSection
import app.library.LibrarySection
import app.prefs.AccountPreferences
import app.search.CustomLinkProvider
import app.search.CustomLinkProvider as CustomLinksSource
import app.search.AccountFeature as FeatureFlag
import app.search.FeatureFlagProvider
import app.search.StringProvider
import app.search.StringResolver
import app.library2.DashboardSections as DashboardSectionsBuilder
import app.library2.LocaleProvider
import app.library2.SharedPreferencesLocaleProvider
import app.library2.HomeStringKey as StringsDataSource
import app.location3.AppHelpers.capitalizeUnderscoreWords
import app.location3.AppHelpers.isReadAfterUpdate
import java.util.Locale
import app.home.dashboard.DueSoonExtractor
import app.home.dashboard.IsCheckoutAvailable
import app.home.dashboard.IsSolvoNiaEnabled
import app.home.dashboard.OverdueCountMapper
import app.home.dashboard.ReadyCountMapper
import app.home.dashboard.dashboardDataWithoutEventsContinuation
import app.home.dashboard.statsContinuation
import app.library.LibraryInformation
import app.library2.CommonStrings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * Your Library viewModel class responsible for providing data to the View
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    stringProvider: StringProvider,
    customLinkProvider: CustomLinkProvider,
    dashboardManager: DashboardManagerImpl,
    sharedPreferenceStorage: AccountPreferences,
    appConfig: AppConfig,
    featureFlagProvider: FeatureFlagProvider,
    analyticsTracker: EventReporter,
    localeProvider: SharedPreferencesLocaleProvider,
    libraryCardRepository: CardsStorageImpl
) : ViewModel(), ClickAction, StringResolver by stringProvider {

    private val customLinkProvider: CustomLinksSource = customLinkProvider
    private val dashboardManager: DashboardManager = dashboardManager
    @JvmField val sharedPreferenceStorage: AccountPreferences = sharedPreferenceStorage
    private val appConfig: LibraryInformationSource = appConfig
    internal val featureFlagProvider: FeatureFlagProvider = featureFlagProvider
    val analyticsTracker: EventReporter = analyticsTracker
    private val localeProvider: LocaleProvider = localeProvider
    private val libraryCardRepository: CardsStorage = libraryCardRepository

    val searchHint: String by lazy { getString(StringsDataSource.SEARCH_HINT.key) }
    val customLinksTitle: String by lazy { stringProvider.getString(StringsDataSource.LINKS.key) }
    val accountSummaryTitle: String by lazy { getString(StringsDataSource.ACCOUNT_SUMMARY_TITLE.key) }

    internal val isLoadingData: MutableLiveData<Boolean> =
        MutableLiveData(false)
    /**
     * True only during a manual refresh: reload(isRefresh = true) sets it, and buildHomeSections
     * clears it.
     */
    val isRefreshing: LiveData<Boolean> = isLoadingData
    internal val sectionsState = MutableLiveData<LoadState<List<DashboardSection>>>(
        LoadState.Idle
    )
    /**
     * True only while a non-manual reload is waiting for content; the initial Idle state and any
     * Content state map to false.
     */
    val isLoading: LiveData<Boolean> = sectionsState.map { state -> state is LoadState.EmptyViewState }
    internal var dashboardDataSource = MutableLiveData<DashboardDataModel>()
    val dashboardDataLive: LiveData<DashboardDataModel> = dashboardDataSource
    /**
     * Written by two paths: forwarded Content results from sectionsState and direct merges in
     * refreshDashboard.
     */
    @JvmField internal var sectionsSource = MediatorLiveData<List<DashboardSection>>()
    val sections: LiveData<List<DashboardSection>> = sectionsSource

    private var systemMessageCount: MutableLiveData<Int> = MutableLiveData()
    private val personalizedTitle = MutableLiveData<String>()
    val personalizedTitleLive: LiveData<String> = personalizedTitle

    val systemMessagesTitle: String by lazy { getString(StringsDataSource.SYSTEM_MESSAGES_TITLE.key) }
    val errorTitle: String by lazy { getString(StringsDataSource.ERROR_TITLE.key) }
    val errorMessage: String by lazy { getString(StringsDataSource.ERROR_MESSAGE.key) }
    val retryLabel: String by lazy { getString(StringsDataSource.RETRY_LABEL.key) }

    /**
     * Formats the unread count into the label, for example a count of 3 fills the "count"
     * placeholder with "3".
     */
    val systemMessageLabel: LiveData<String> = systemMessageCount.map { count ->
        getStringFormatted(
            StringsDataSource.SYSTEM_MESSAGES_COUNT_LABEL.key,
            hashMapOf("count" to count.toString())
        )
    }
    /**
     * Hidden when the count is zero, which updateSystemMessageCount also uses when no messages are
     * loaded.
     */
    val systemMessageVisible: LiveData<Boolean> = systemMessageCount.map { count -> count > 0 }

    /**
     * The badge LiveData below are mapped from the instance assigned here; assigning a new
     * instance to this var leaves them attached to the old one.
     */
    var dashboardData: MutableLiveData<AccountStatusData> = MutableLiveData()

    /**
     * The counts come from the nullable-receiver extension properties at the end of this file.
     */
    val overdueAccessibilityLabel: LiveData<String> = dashboardData.map { data ->
        getStringFormatted(
            StringsDataSource.OVERDUE_ACCESSIBILITY_LABEL.key,
            hashMapOf("count" to data.overdueCount.toString())
        )
    }
    val dueSoonAccessibilityLabel: LiveData<String> = dashboardData.map { data ->
        getStringFormatted(
            StringsDataSource.DUE_SOON_ACCESSIBILITY_LABEL.key,
            hashMapOf("count" to data.dueSoonCount.toString())
        )
    }
    val readyAccessibilityLabel: LiveData<String> = dashboardData.map { data ->
        getStringFormatted(
            StringsDataSource.READY_ACCESSIBILITY_LABEL.key,
            hashMapOf("count" to data.readyCount.toString())
        )
    }
    val feeOwedAccessibilityLabel: LiveData<String> = dashboardData.map { data ->
        getStringFormatted(
            StringsDataSource.FEE_OWED_ACCESSIBILITY_LABEL.key,
            hashMapOf("count" to data.feeOwedCount.toString())
        )
    }
    /**
     * Each badge shows only for a count above zero.
     */
    val overdueVisible: LiveData<Boolean> = dashboardData.map { data -> data.overdueCount > 0 }
    val dueSoonVisible: LiveData<Boolean> = dashboardData.map { data -> data.dueSoonCount > 0 }
    val readyVisible: LiveData<Boolean> = dashboardData.map { data -> data.readyCount > 0 }
    val feeOwedVisible: LiveData<Boolean> = dashboardData.map { data -> data.feeOwedCount > 0 }

    /**
     * The emitted value ignores the account data; it only makes the fixed label appear after the
     * first account status is posted and re-emit on each later one.
     */
    private fun createLabelFlow(key: StringsDataSource): LiveData<String> {
        return dashboardData.map {
            getString(key.key)
        }
    }

    val overdueLabel: LiveData<String> = createLabelFlow(key = StringsDataSource.OVERDUE_LABEL)
    val dueSoonLabel: LiveData<String> = createLabelFlow(key = StringsDataSource.DUE_SOON_LABEL)
    val readyLabel: LiveData<String> = createLabelFlow(key = StringsDataSource.READY_LABEL)
    val feeOwedLabel: LiveData<String> = createLabelFlow(key = StringsDataSource.FEE_OWED_LABEL)

    /**
     * The manager the load steps of app/home/dashboard call.
     */
    internal val dashboardRepository: DashboardManagerImpl = dashboardManager

    /**
     * The library information: whether it offers events, its branding and messages.
     */
    internal val eventsSettingsProvider = Provider<LibraryInformation?> { this.appConfig.getCachedInfo() }

    /**
     * Both pass this view model to the initializer. The first exposes the Lazy object itself, the
     * second only its value, computed on first read.
     */
    val isSolvoNiaAvailableLazy = lazy(IsSolvoNiaEnabled(this))
    val isCheckoutAvailable by lazy(IsCheckoutAvailable(this))

    // The home header (home_action_bar): messages, library card and settings buttons and the title.
    @JvmField val title: LiveData<String> = personalizedTitleLive
    @JvmField val viewState: LiveData<LoadState<List<DashboardSection>>> = sectionsState
    @JvmField val alertsDescription: LiveData<String> = systemMessageLabel
    /**
     * Inverse of the message badge visibility: true when no unread messages are counted.
     */
    @JvmField val alertsViewed: LiveData<Boolean> = systemMessageVisible.map { !it }
    @JvmField val titleVisible: LiveData<Boolean> = MutableLiveData(true)
    @JvmField val backButtonVisible: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Resolved once at construction through the delegated string resolver, so it does not follow
     * later locale changes.
     */
    @JvmField val backButtonDescription: LiveData<String?> = MutableLiveData(getString(CommonStrings.NAVIGATE_UP.key))
    @JvmField val logoDescription: LiveData<String?> = MutableLiveData(stringProvider.fullName)

    /**
     * Gives callers the delegated getString by a plain method.
     */
    fun getLocalizedString(key: String) = getString(key)

    /**
     * The source is added before reload so that the Content state set at the end of the first load
     * reaches sections.
     */
    init {
        loadPersonalizedTitle()
        // Only Content is forwarded; EmptyViewState and Idle leave the previously published
        // sections in place.
        sectionsSource.addSource(sectionsState) { state ->
            if (state is LoadState.Content) {
                sectionsSource.value = state.result
            }
        }
        // The first load is not a manual refresh, so the empty view state shows instead of the
        // refresh indicator.
        reload(isRefresh = false)
    }

    /**
     * Adds the custom links section, sorts the sections (optionally in the swapped
     * home screen order) and publishes them as loaded.
     */
    private fun publishSections(sections: ArrayList<DashboardSection>) {
        // The custom links section is added only when the provider returns a non-null, non-empty
        // list. It wraps the whole list in one DashboardData.
        val customLinks = customLinkProvider.getCustomLinks()
        val customLinksData = if (!customLinks.isNullOrEmpty()) {
            DashboardData(list = customLinks)
        } else {
            null
        }
        val customLinksSection = if (customLinksData != null) {
            DashboardSection(LibrarySection.CUSTOM_LINKS, StringsDataSource.LINKS.key, listOf(customLinksData))
        } else {
            null
        }
        if (customLinksSection != null) {
            sections.add(customLinksSection)
        }
        // Sorts by the ordinal of the section type enum; sortedWith is stable, so sections of
        // equal type keep their order.
        var sortedSections: List<DashboardSection> = sections.sortedWith(compareBy { it.type.ordinal })
        // With the swap flag, the order is fixed to six types. For each type only the first
        // matching section is kept, and any type not listed is dropped. For example, sorted [BIBS,
        // EVENTS, STAFF_LIST] becomes [STAFF_LIST, EVENTS, BIBS].
        if (featureFlagProvider.isEnabled(FeatureFlag.HOME_SCREEN_LISTS_SWAP)) {
            val swappedSections = ArrayList<DashboardSection?>()
            swappedSections.add(sortedSections.find { it.type == LibrarySection.STAFF_LIST })
            swappedSections.add(sortedSections.find { it.type == LibrarySection.EVENTS })
            swappedSections.add(sortedSections.find { it.type == LibrarySection.FOR_LATER_SHELF })
            swappedSections.add(sortedSections.find { it.type == LibrarySection.BIBS })
            swappedSections.add(sortedSections.find { it.type == LibrarySection.ON_ORDER })
            swappedSections.add(sortedSections.find { it.type == LibrarySection.CUSTOM_LINKS })
            sortedSections = swappedSections.filterNotNull()
        }
        // Setting Content here also updates sections through the mediator source added in init.
        sectionsState.value = LoadState.Content(sortedSections)
    }

    /**
     * Construct the list of bindable Data model for the Library content.
     */
    fun refreshDashboard(dashboardDataModel: DashboardDataModel, isRefresh: Boolean) {
        // Stored first, so later reads of dashboardDataLive, such as updateSystemMessageCount, see
        // this model.
        dashboardDataSource.value = dashboardDataModel
        val sectionsBuilder = DashboardSectionsBuilder(
            dashboardDataModel,
            this,
            sharedPreferenceStorage.preferredEventFilters
        )
        // An events section is built only on a refresh when the cached library information has
        // events enabled; missing cached information counts as disabled.
        val eventsEnabled = isRefresh && appConfig.getCachedInfo()?.isEventsEnabled == true
        val newSections = sectionsBuilder.buildSections(eventsEnabled)
        // Without a new events section the events section is dropped from the current list
        val currentSections = if (newSections.find { it.type == LibrarySection.EVENTS } == null) {
            sections.value?.filter { it.type != LibrarySection.EVENTS }
        } else {
            sections.value
        } ?: emptyList()
        // Sections are replaced by matching type in the current order. New types not already shown
        // are not added, and an empty current list yields an empty result. For example, current
        // [BIBS, EVENTS] with new [BIBS'] gives [BIBS']. If two new sections share a type, toMap
        // keeps the last one.
        val sectionsByType = newSections.map { it.type to it }.toMap()
        sectionsSource.value = currentSections.map { section -> sectionsByType[section.type] ?: section }
    }

    /**
     * Method used to reload the view data manually if required.
     */
    override fun perform() {
        // Called by the ClickAction binding; it does a full reload with the empty view state
        // rather than a refresh.
        reload(isRefresh = false)
    }

    fun updateSystemMessageCount() {
        // Null dashboard data or a null message list gives a count of zero.
        systemMessageCount.value = dashboardDataLive.value?.systemMessagesList?.let { systemMessages ->
            val readMessages = sharedPreferenceStorage.readMessagesData
            // Counts the messages not read since their last update, against the stored read
            // data.
            systemMessages.count { systemMessage ->
                !isReadAfterUpdate(systemMessage, readMessages)
            }
        } ?: 0
    }

    fun getViewAllNewContentLabel(itemTypeDescription: String?): String? {
        // A null description gives a null label rather than a formatted one.
        return itemTypeDescription?.let { description ->
            getStringFormatted(
                StringsDataSource.VIEW_ALL_NEW_CONTENT_ACTION_ACCESSIBILITY_LABEL.key, hashMapOf(
                    "format" to
                            description
                )
            )
        }
    }

    fun getSectionAccessibilityLabel(section: DashboardSection): String? {
        // Only EVENTS sections get a "view all" label; every other type returns null.
        val resource = when (section.type) {
            LibrarySection.EVENTS -> StringsDataSource.VIEW_ALL_EVENTS_ACCESSIBILITY_LABEL
            else -> null
        }
        return resource?.let { getString(it.key) }
    }

    fun reload(isRefresh: Boolean) {
        val isManualRefresh = isRefresh
        // A non-manual load replaces the content with the empty view state; a manual refresh keeps
        // the current sections and only raises the refresh flag.
        if (!isManualRefresh)
            sectionsState.value = LoadState.EmptyViewState
        else isLoadingData.value = true
        recordHomeRender(value = 1)
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            statsContinuation()
        }
    }

    /**
     * The last step of a load: the loaded sections are shown.
     */
    internal fun ArrayList<DashboardSection>.buildHomeSections() {
        // Publishes first, so the refresh indicator clears only after the new sections are set.
        publishSections(this)
        isLoadingData.value = false
    }

    /**
     * Loads the dashboard again without the saved event filters; the other sections stay.
     */
    suspend fun populateDashboardDataWithoutEventPreferences() = dashboardDataWithoutEventsContinuation()

    fun loadPersonalizedTitle() {
        viewModelScope.launch {
            val libraryCard = libraryCardRepository.getActiveCard()
            // The name falls back from the active card to the stored display name, then to an
            // empty string.
            val fullName = libraryCard?.fullName ?: sharedPreferenceStorage.userDisplayName ?: ""
            // The stored locale is preferred; when it is null, the device default is used for
            // capitalization.
            val locale = localeProvider.locale ?: Locale.getDefault()
            val capitalizedName = capitalizeUnderscoreWords(fullName, locale)
            val personalizedWelcome = getStringFormatted(
                StringsDataSource.PERSONALIZED_TITLE.key,
                hashMapOf("name" to capitalizedName)
            )
            personalizedTitle.value = personalizedWelcome
        }
    }

    fun recordHomeRender(value: Int) {
        // Reports a home render with the given value; reload and the events filter action both
        // pass 1.
        analyticsTracker.report(ViewName.HOME, RenderEvent.HOME_RENDER, value)
    }
}

// The badge counts; no account summary counts as zero.
private val AccountStatusData?.overdueCount get() = OverdueCountMapper(this)
private val AccountStatusData?.dueSoonCount get() = DueSoonExtractor(this)
private val AccountStatusData?.readyCount get() = ReadyCountMapper(this)
/**
 * Reads the fee directly instead of through a mapper like the other counts.
 */
private val AccountStatusData?.feeOwedCount get() = this?.feeOwed ?: 0.0
