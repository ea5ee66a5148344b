/*
 * Holds the filter screen state for one current search, and fetches results again when the filters
 * are cleared. Screen states are set on the single uiState LiveData, and the loading, ready and
 * result-count LiveData are maps of it, so each emission recomputes them. updateCurrentSearch is
 * where a SearchResults becomes filterData, the results label and a Ready or Error state.
 * onClearClicked reaches it after fetchSearchResults builds a new request from currentSearch.
 * currentSearch must be set before a clear or fetch; without it the fetch returns an error and
 * makes no request.
 */
package com.selsanex.ui.fragments.mainfragments.search.filters

import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.library4.AppConfig
import app.eventsfilter.FilterBaseViewModel
import app.text.StringFormatter
import app.library.BibSearchResponse
import app.library.Result
import app.library.SearchFilterDataModel
import app.library.SearchResults
import app.library.SearchResultsMapper
import app.library2.ErrorMessageKey
import app.library2.FilterStringKey
import app.library2.LocaleProvider
import app.library2.LocalizableError
import app.location3.AppHelpers
import app.navigation.DismissMessageProviderImpl
import network.api.BibActionSource
import app.prefs.AccountPreferences
import app.search.AccountFeature
import app.search.FeatureFlagProvider
import app.search.PluralCategory
import app.search.StringResolver
import app.search.filter.FilterUiState as SearchFilterUiState
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.errors.ErrorMessage
import app.errors.formatError
import app.library.FilterCategory
import app.search.filter.LocalizedErrorsProvider
import app.search.filter.PreferredLocationsProvider
import app.search.filter.SearchTitleProvider

@HiltViewModel
class SearchFilterViewModel @Inject constructor(
    val preferenceStorage: StringResolver,
    dismissMessageProvider: DismissMessageProviderImpl,
    val configProvider: LocaleProvider,
    val sharedPreferenceStorage: AccountPreferences,
    val searchRepository: BibActionSource,
    val userSession: AppConfig,
    val searchResultMapper: SearchResultsMapper,
    val featureFlagProvider: FeatureFlagProvider,
    val analytics: EventReporter,
) : FilterBaseViewModel(dismissMessageProvider, preferenceStorage, userSession), FeatureFlagProvider {
    /**
     * Built from the current search in updateCurrentSearch. It stays null until then, or when that
     * search is null, and resultCountLive then reports 0.
     */
    var filterData: SearchFilterDataModel? = null
    /**
     * The search the filters refine: fetchSearchResults copies its type, query and sort into each
     * new request, and applyFilters and resetFilters hand it back in the Filters state.
     */
    var currentSearch: SearchResults? = null
    /**
     * A sort that replaces the current search's sort when non-null; onClearClicked resets it to
     * null, and sortOrder reads and writes this same field.
     */
    var sortOverride: String? = null
    private val uiState = MutableLiveData<SearchFilterUiState>()
    /**
     * The same object as uiState, typed as MutableLiveData, so callers can also set its value.
     */
    val uiStateLive = uiState
    /**
     * Resolves to the results label LiveData that updateCurrentSearch fills.
     */
    override val branding
        get() = resultLabels
    /**
     * Computed on first read and then kept.
     */
    override val title: String by lazy(SearchTitleProvider(this))

    /**
     * True only while the state is Loading, as set at the start of onClearClicked.
     */
    private val isLoadingLive = uiStateLive.map { it is SearchFilterUiState.Loading }
    override val filterState: LiveData<Int>
        get() = resultCountLive

    /**
     * Returns isErrorLive, which is true for the Ready state.
     */
    override val selectedFilters get() = isErrorLive

    override val loadingShown: LiveData<Boolean>
        get() = isLoadingLive

    /**
     * Reads filterData instead of the emitted state, so it depends on updateCurrentSearch setting
     * filterData before uiState. For example, data with resultCount 12 followed by Ready emits 12,
     * while a null filterData emits 0.
     */
    private val resultCountLive = uiStateLive.map {
        filterData?.resultCount ?: 0
    }

    private val isErrorLive = uiStateLive.map { it is SearchFilterUiState.Ready }

    private val resultLabelsMutable = MutableLiveData<String>()
    private val resultLabels = resultLabelsMutable


    private val selectedFilterIds = LinkedHashSet<Any>()

    /**
     * Takes preferredLocations on first use and caches it, so every later updateCurrentSearch
     * reuses that first value.
     */
    private val selectedGroupIds by lazy {
        preferredLocations
    }
    /**
     * Takes localizedErrors once on first use, as selectedGroupIds does.
     */
    private val groupLabelMap by lazy {
        localizedErrors
    }

    /**
     * A getter, so each read builds a new provider and invokes it again; the lazy fields above
     * read it only once.
     */
    private val preferredLocations get() = PreferredLocationsProvider(this).invoke()
    /**
     * Casts the provider's result to a map of strings without checking element types.
     */
    @Suppress("UNCHECKED_CAST")
    private val localizedErrors get() = LocalizedErrorsProvider(this).invoke() as Map<String, String>?

    /** The filter groups shown expanded. */
    val expandedCategories = mutableSetOf<FilterCategory>()
    val mutableUiState get() = uiState
    val featureFlags get() = featureFlagProvider
    /**
     * Delegates to sortOverride, so both names share one value.
     */
    var sortOrder by this::sortOverride

    /** A filter change starts (1) or ends (2): the render event of the filters. */
    fun setProgressState(state: Int) = logFilterAnalytics(state)

    /** Done: the results of the filters chosen go to the search screen. */
    override fun applyFilters() {
        // Hands the current search, possibly null, to the search screen through the Filters state.
        uiState.value = SearchFilterUiState.Filters(currentSearch)
    }
    override fun clearFilters() {
        // Emits Filters with no search.
        uiState.value = SearchFilterUiState.Filters(null)
    }

    override fun onClearClicked() {
        // Reports event type 1 before the coroutine starts, and type 2 after a success or an
        // error.
        logFilterAnalytics(1)
        AppHelpers.getViewModelCoroutineScope(this).launch {
            uiState.value = (SearchFilterUiState.Loading)
            // Groups hidden in the current filter data become the filter preferences. With no
            // filterData, both are null and the request carries no preferences.
            val hiddenGroups = filterData?.getHiddenGroups()
            val hiddenFilters: SearchFilterPreferences? =
                hiddenGroups?.let { SearchFilterPreferences.from(it) }
            // Clearing drops any sort override, and passing null below makes the request use the
            // current search's own sort.
            sortOverride = null
            val resultsRequest = fetchSearchResults(hiddenFilters, null)
            if (resultsRequest is Result.Success) {
                val response = resultsRequest.value
                val resultsApply = searchResultMapper.mapToSearchResults(response)
                // Replaces currentSearch, so the next fetch starts from the refreshed results.
                updateCurrentSearch(resultsApply)
                logFilterAnalytics(2)
            } else if (resultsRequest is Result.Error) {
                val error = resultsRequest.value
                val errorToUse = StringFormatter.localizeError(error, this@SearchFilterViewModel)
                // Only the state changes on error; currentSearch and filterData keep their
                // previous values.
                uiState.value = (SearchFilterUiState.Error(errorToUse))
                logFilterAnalytics(2)
            }
        }
    }

    override fun resetFilters() {
        uiState.value = SearchFilterUiState.Filters(
            currentSearch
        )
        // Same state as applyFilters, plus a render event of type 2 under FILTERS_SEARCH_RENDER.
        analytics.report(ViewName.FILTER_SEARCH, RenderEvent.FILTERS_SEARCH_RENDER, 2)
    }

    override fun isEnabled(feature: AccountFeature): Boolean {
        // Forwards to the injected provider, which is how this view model itself serves as a
        // FeatureFlagProvider.
        return featureFlagProvider.isEnabled(feature)
    }

    /**
     * The sortOverride parameter shadows the field of that name; a null value falls back to the
     * current search's sort.
     */
    suspend fun fetchSearchResults(
        preferences: SearchFilterPreferences?,
        sortOverride: String?,
    ): Result<BibSearchResponse, LocalizableError> {
        // Copied to a local so the null check holds for the request built below.
        val currentResult = currentSearch
        return if (currentResult != null) {
            searchRepository.searchBibAsync(
                SearchRequest(
                    searchType = currentResult.searchType,
                    query = currentResult.query,
                    sort = sortOverride ?: currentResult.sort,
                    filterPreferences = preferences
                )
            )
        } else {
            // With no current search, no request is made and a server error is returned instead.
            Result.Error(LocalizableError(ErrorMessageKey.SERVER_ERROR.key, ErrorMessageKey.ERROR.key))
        }
    }

    fun updateCurrentSearch(searchResult: SearchResults?) {
        currentSearch = searchResult
        val data = searchResult
            ?.let {
                // The first non-null call here triggers the lazy selectedGroupIds and
                // groupLabelMap.
                SearchFilterDataModel.from(it, selectedGroupIds, groupLabelMap, preferenceStorage)
            }
        filterData = data
        // The label for the count is chosen between the one and other keys through
        // getQuantityString; a null search passes 0.
        resultLabelsMutable.value = getQuantityString(
            hashMapOf(
                PluralCategory.ONE to FilterStringKey.VIEW_RESULTS_ONE.key,
                PluralCategory.OTHER to FilterStringKey.VIEW_RESULTS_OTHER.key
            ),
            data?.resultCount ?: 0
        )
        // Set last so the mapped LiveData see the new filterData. A null search gives Error with
        // the unknown load error key.
        uiState.value = data?.let { SearchFilterUiState.Ready } ?: run {
            SearchFilterUiState.Error(
                StringFormatter.localizeError(
                    LocalizableError(ErrorMessageKey.UNKNOWN_LOAD_ERROR.key),
                    this
                )
            )
        }
    }

    /**
     * Reports under APPLY_LOCATION_FILTERS with the given type; setProgressState and
     * onClearClicked both use it.
     */
    fun logFilterAnalytics(type: Int) {
        analytics.report(ViewName.FILTER_SEARCH, RenderEvent.APPLY_LOCATION_FILTERS, type)
    }
}

/** The message dialog of a failed filter load. */
private fun StringFormatter.localizeError(error: LocalizableError, resolver: StringResolver): ErrorMessage =
    error.formatError(resolver)
