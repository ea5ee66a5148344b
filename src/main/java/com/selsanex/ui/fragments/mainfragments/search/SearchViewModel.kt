/*
 * Drives a catalog search screen: submitting a query, fetching results page by page with a
 * per-page cache, offering did-you-mean suggestions, and building the result-count and paging
 * labels. search builds a SearchRequest from the last one, then either shows a cached page or
 * calls executeSearch. executeSearch fetches from the repository in a coroutine and passes the
 * mapped results to showResults. showResults turns them into a LoadState on uiStateLive, caches
 * the page and publishes the labels. The init block copies Content states into currentResults,
 * which currentPage reads, so paging steps are relative to the page last shown.
 */
package com.selsanex.ui.fragments.mainfragments.search

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.durhamcounty.R
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import app.search.formatNumber
import app.library4.AppConfig
import app.library4.ShimmerState as LoadState
import app.navigation.DismissMessageProvider
import app.navigation.NavigationIcon
import app.text.getFormattedString
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.library2.ErrorMessageKey
import app.library2.LocaleProvider
import app.library2.SearchStrings
import app.library.Result
import app.library.SearchResults
import app.library.SearchResultsMapper
import app.library.SearchFilterDataModel
import com.selsanex.core.datamodels.SearchFilterPreferences
import app.library.Suggestion
import app.library.getPageRange
import network.api.BibActionSource
import app.search2.PaginationControls
import app.search2.SearchInputState
import app.search2.SearchSuggestion
import app.search.StringResolver
import app.library2.CommonStrings
import app.search2.AutoSuggestionEnabledProvider
import app.search2.BarcodeScanTitleProvider
import app.search2.BrandingProvider
import app.search2.ClearButtonLabelProvider
import app.search2.SearchPlaceholderProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ClickAction's perform handles the retry or suggestion click. The two by clauses forward
 * DismissMessageProvider and StringResolver to the injected instances, which is why this class can
 * pass itself as resolver when building paging labels.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    val searchRepositoryConfig: AppConfig,
    private val stringResolver: StringResolver,
    private val localeProvider: LocaleProvider,
    val searchRepository: BibActionSource,
    private val dismissActionProvider: DismissMessageProvider,
    private val searchResultMapper: SearchResultsMapper,

    private val searchAnalytics: EventReporter
) : ViewModel(), ClickAction, DismissMessageProvider by dismissActionProvider, StringResolver by stringResolver {
    /**
     * The request that page steps, perform's retry and a reason-1 search start from. It is
     * replaced by search and by applySearchResults.
     */
    var lastRequest: SearchRequest? = null
    /**
     * Set only by a successful fetch, and cleared on error. When set, an empty result offers it
     * and perform searches it.
     */
    private var didYouMeanSuggestion: SearchSuggestion? = null
    /**
     * lazy takes the provider object as its initializer, so it runs on the first read. Unlike
     * subtitleText, this is kept as a Lazy, so readers call .value.
     */
    @JvmField val titleText = lazy(BarcodeScanTitleProvider(this))
    val subtitleText by lazy(BrandingProvider(this))
    /**
     * Kept as a Lazy object like titleText, so readers go through .value.
     */
    val pageLabel = lazy(AutoSuggestionEnabledProvider(this))
    /**
     * Results already fetched, keyed by page number, so search can show a cached page without a
     * network call. Cleared on a new search and when filters are applied, because pages from
     * another query or filter set would no longer match.
     */
    private val resultPages = SparseArray<SearchResults>()
    /**
     * The running fetch. It is cancelled before each new search or cached page, so an older,
     * slower response cannot overwrite newer state.
     */
    private var searchJob: Job? = null
    /**
     * When false, executeSearch never keeps a did-you-mean suggestion.
     */
    var suggestionsEnabled = true
    val accessibilityLabels by lazy(SearchPlaceholderProvider(this))
    val filterLabels by lazy(ClearButtonLabelProvider(this))
    private val searchEvent = MutableLiveData<Any>()
    /**
     * Holds the formatted results-count label that showResults writes from first, last and count,
     * not the typed query.
     */
    private val queryText = MutableLiveData<String>()
    val queryTextLive: LiveData<String> = queryText
    /**
     * Pager title and accessibility texts built by generatePagingControlLabels.
     */
    private val suggestionLive = MutableLiveData<PaginationControls>()
    val suggestionView: LiveData<PaginationControls> = suggestionLive
    private val mutableResults = MediatorLiveData<SearchResults>()
    val currentResults: MediatorLiveData<SearchResults> = mutableResults
    /**
     * Text of the search field. It starts null, is set on submit, is set to the suggestion in
     * perform, and goes back to the shown query on dismiss.
     */
    val queryLive = MutableLiveData<String?>(null)
    val queryView: LiveData<String?> = queryLive
    val facetsLive = MutableLiveData<List<Suggestion>>()
    val facetsView: LiveData<List<Suggestion>> = facetsLive
    /**
     * Starts as Input(true). submitQuery sets Input(false); dismissSearch sets IdleInputState or
     * Input(false).
     */
    val searchBarState = MutableLiveData<SearchInputState>(SearchInputState.Input(true))
    val searchBarStateView: LiveData<SearchInputState> = searchBarState
    /**
     * Screen state: Idle at start, EmptyViewState while fetching, then Content or Error.
     */
    private val uiStateLive = MutableLiveData<LoadState<SearchResults>>(LoadState.Idle)
    @JvmField val uiStateView: LiveData<LoadState<SearchResults>> = uiStateLive
    /**
     * True only while executeSearch's fetch is pending, since that is the only place
     * EmptyViewState is set.
     */
    val isLoading = uiStateLive.map { uiState -> uiState is LoadState.EmptyViewState }
    val dismissActionLive = MutableLiveData<NavigationIcon>(NavigationIcon.NONE)
    val dismissActionView: LiveData<NavigationIcon> = dismissActionLive
    val loadingLive = MutableLiveData<Boolean>()
    val loadingView: LiveData<Boolean> = loadingLive
    /**
     * Query of the results currently shown; null until a Content state has been copied.
     */
    val titleLive = mutableResults.map { data -> data?.query }
    /**
     * The count label, with blank text mapped to null.
     */
    val pageLive = queryTextLive.map { label ->
        if (label.isNullOrBlank()) null else label
    }
    @JvmField val ratingStepSize = 0.5f
    @JvmField val numStars = 5
    /**
     * Field aliases of the streams above for binding.
     */
    @JvmField val viewState: LiveData<LoadState<SearchResults>> = uiStateLive
    @JvmField val resultsText = queryTextLive
    @JvmField val resultsDescription = pageLive
    @JvmField val pagination = suggestionView
    val inputImageDescription by lazy { getString(CommonStrings.LOADING_ACCESSIBILITY_LABEL.key) }
    val filterButtonLabel by lazy { getString(SearchStrings.SEARCH_FILTER_BUTTON_LABEL.key) }
    val analytics get() = searchAnalytics
    /**
     * Flag that no shown method reads or writes.
     */
    var requestHandled = true

    init {
        // Copies only Content states, so loading and error states leave the last shown results and
        // currentPage as they were. LiveData runs this source only while currentResults has an
        // active observer.
        mutableResults.addSource(uiStateLive) { uiState ->
            if (uiState is LoadState.Content) {
                mutableResults.value = uiState.result
            }
        }
    }

    // searchReason: 4 starts a new search and drops cached pages, 2 and 3 step one page back or forward.
    fun search(
        targetQuery: String? = null,
        searchReason: Int = 4
    ) = run {
        // Reason 4 is a fresh search: the page cache is dropped and the previous request's type,
        // sort and filters are ignored.
        val abort = searchReason == 4
        if (abort) resultPages.clear()
        val previous = lastRequest.takeIf { !abort }
        // Example: with page 3 shown, reason 2 asks for page 2 and reason 3 for page 4; reasons 1
        // and 4 ask for page 1. Any other reason throws.
        val resolvedPage = when (searchReason) {
            1, 4 -> 1
            2 -> currentPage - 1
            3 -> currentPage + 1
            else -> throw NoWhenBranchMatchedException()
        }
        // Without a previous request, the type is "smart" and sort and filters are null. A null
        // targetQuery reuses the previous query, or an empty one when there is none.
        val resolvedType = previous?.searchType ?: "smart"
        val normalizedQuery = targetQuery ?: previous?.query.orEmpty()
        val activeSort = previous?.sort
        val activeFilters = previous?.filterPreferences
        val request = SearchRequest(
            searchType = resolvedType,
            query = normalizedQuery,
            page = resolvedPage,
            sort = activeSort,
            filterPreferences = activeFilters
        )
        // Stored before the cache check, so a later retry or page step starts from this request
        // even when the page came from the cache.
        lastRequest = request
        searchJob?.cancel()
        // A cached page is shown at once, with no render event. Otherwise a render event is
        // reported and the fetch starts.
        if (resultPages.indexOfKey(resolvedPage) >= 0) showResults(resultPages[resolvedPage])
        else {
            trackRenderEvent(1)
            executeSearch(request)
        }
    }

    /**
     * With a suggestion, the click puts it in the field and runs it as a new search. Without one,
     * it re-runs lastRequest unchanged, which is the retry after an error. Nothing happens if no
     * search has run yet.
     */
    override fun perform() {
        val suggestionQuery = didYouMeanSuggestion?.query
        if (suggestionQuery == null) lastRequest?.let {
            trackRenderEvent(1)
            executeSearch(it)
        }
        else {
            queryLive.value = suggestionQuery
            search(suggestionQuery)
        }
    }

    /**
     * Falls back to 1 when nothing is shown or the shown results have no pagination.
     */
    val currentPage: Int get() = currentResults.value?.pagination?.page ?: 1

    /**
     * Reports a render event, sets the field text and Input(false), then starts a new search with
     * reason 4.
     */
    fun submitQuery(queryText: String) {
        trackRenderEvent(1)
        queryLive.value = queryText
        searchBarState.value = SearchInputState.Input(false)
        search(queryText)
    }

    /**
     * Unlike search, this neither consults the page cache nor changes lastRequest.
     */
    fun executeSearch(request: SearchRequest) {
        // Set before launching so that isLoading turns true at once.
        uiStateLive.value = LoadState.EmptyViewState
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            when (val result = searchRepository.getSearchResults(request)) {
                is Result.Success -> {
                    val catalog = result.value.catalogSearchData
                    // Kept only when both the suggested query and its count are present, the count
                    // is above 10 and suggestionsEnabled is true. For example, a count of 10 gives
                    // no suggestion.
                    didYouMeanSuggestion = catalog.didYouMeanQuerySuggestion
                        ?.let { query ->
                            catalog.didYouMeanResultCount?.let { count -> SearchSuggestion(query, count) }
                        }
                        ?.takeIf { it.resultCount > 10 && suggestionsEnabled }
                    val searchResults = searchResultMapper.mapToSearchResults(result.value)
                    showResults(searchResults)
                }

                is Result.Error -> {
                    // Cleared so that perform does not offer or run an old suggestion after a
                    // failure.
                    didYouMeanSuggestion = null
                    // The title is the localized failure and the description is the refresh label.
                    // Result types other than Success and Error change nothing, so EmptyViewState
                    // stays.
                    uiStateLive.value = LoadState.Error(
                        title = result.value.localizeDescription(stringResolver),
                        iconRes = R.drawable.ic_error_alert,
                        description = getString(ErrorMessageKey.REFRESH_BUTTON.key)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Every call in this class passes 1.
     */
    fun trackRenderEvent(value: Int) {
        searchAnalytics.report(ViewName.SEARCH, RenderEvent.SEARCH_RENDER, value)
    }

    /**
     * Null results are ignored. Non-null empty bibs become a no-results Error; null or non-empty
     * bibs become Content.
     */
    fun showResults(results: SearchResults?) {
        if (results == null) return
        val bibs = results.bibs
        val uiState = if (bibs != null && bibs.isEmpty()) {
            val query = results.query
            val headline = stringResolver.getFormattedString(
                SearchStrings.SEARCH_NO_RESULT.key,
                mapOf("query" to query)
            )
            // With a suggestion, the error carries the headline, a message and an action text with
            // the suggestion's locale-formatted count. Without one, the title is empty and the
            // headline becomes the description.
            val suggestion = didYouMeanSuggestion
            if (suggestion != null) {
                val message = stringResolver.getFormattedString(
                    SearchStrings.SEARCH_NO_RESULT_SUGGESTION_MESSAGE.key,
                    mapOf("suggestion" to suggestion.query)
                )
                val cta = stringResolver.getFormattedString(
                    SearchStrings.SEARCH_NO_RESULT_SUGGESTION_ACTION.key,
                    mapOf("count" to formatNumber(suggestion.resultCount, localeProvider))
                )
                LoadState.Error(
                    headline,
                    R.drawable.ic_search,
                    message,
                    cta
                )
            } else {
                LoadState.Error("", R.drawable.ic_search, headline)
            }
        } else {
            LoadState.Content(results)
        }

        uiStateLive.value = uiState
        // A no-results state leaves the cache, the count label and the paging controls as they
        // were.
        if (bibs == null || bibs.isNotEmpty()) {
            // Caches the page under its number; append replaces an existing key. Then builds the
            // count label from getPageRange and pagingInfo.count, all formatted for the locale.
            results.pagination?.let { pagingInfo ->
                resultPages.append(pagingInfo.page, results)
                val range = pagingInfo.getPageRange()
                val first = formatNumber(range.first, localeProvider)
                val last = formatNumber(range.second, localeProvider)
                val total = formatNumber(pagingInfo.count, localeProvider)
                val pagePositionText = stringResolver.getFormattedString(
                    SearchStrings.SEARCH_RESULTS_COUNT_LABEL.key,
                    mapOf(
                        "first" to first,
                        "last" to last,
                        "count" to total
                    )
                )
                queryText.value = pagePositionText

                suggestionLive.value = generatePagingControlLabels(
                    localeProvider = localeProvider,
                    resolver = this,
                    current = pagingInfo.page,
                    maxPages = pagingInfo.pages
                )
            }
        }
    }

    /**
     * A navigation description is null when its step does not apply. Example with 3 pages: page 1
     * gets only next (2); page 2 gets back (1) and next (3); page 3 gets first (1) and back (2).
     */
    private fun generatePagingControlLabels(
        localeProvider: LocaleProvider,
        resolver: StringResolver,
        current: Int,
        maxPages: Int
    ): PaginationControls {
        // The visible title and its accessibility text both carry the current page number.
        val pageCountLabel = PaginationControls.PaginationLabels.formatWithCount(
            resolver,
            localeProvider,
            SearchStrings.PAGE_COUNT,
            current
        )
        val currentPageAccessibility = PaginationControls.PaginationLabels.formatWithCount(
            resolver,
            localeProvider,
            SearchStrings.PAGINATION_CURRENT_PAGE_ACCESSIBILITY_TEXT,
            current
        )
        // Present only from page 3 on.
        val firstPageAccessibility = PaginationControls.PaginationLabels
            .formatWithCount(resolver, localeProvider, SearchStrings.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT, 1)
            .takeIf { current > 2 }
        val backPageAccessibility = PaginationControls.PaginationLabels
            .formatWithCount(
                resolver,
                localeProvider,
                SearchStrings.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT,
                current - 1
            )
            .takeIf { current > 1 }
        val nextPageAccessibility = PaginationControls.PaginationLabels
            .formatWithCount(
                resolver,
                localeProvider,
                SearchStrings.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT,
                current + 1
            )
            .takeIf { current < maxPages }

        return PaginationControls(
            titleText = pageCountLabel,
            titleContentDescription = currentPageAccessibility,
            firstPageContentDescription = firstPageAccessibility,
            previousPageContentDescription = backPageAccessibility,
            nextPageContentDescription = nextPageAccessibility
        )
    }

    /**
     * The fragment's name for [search]: page is the search reason (1 first page, 2 back, 3 forward,
     * 4 a new search).
     */
    fun execute(query: String? = null, page: Int = 4) = search(query, page)

    /**
     * Closes the suggestions and leaves the search field: back to the query of the results shown,
     * or to an empty, inactive field when there are none.
     */
    fun dismissSearch() {
        facetsLive.value = emptyList()
        // Read from currentResults, so this depends on the mediator having copied a Content state.
        val results = currentResults.value
        queryLive.value = results?.query
        searchBarState.value = if (results == null) SearchInputState.Input(false) else SearchInputState.IdleInputState
    }

    /**
     * Shows the results the filter sheet fetched; its filters and sort then stay with the next pages
     * (earlier pages are dropped).
     */
    fun applySearchResults(results: SearchResults, filters: SearchFilterDataModel?) {
        // Dropped because the cached pages came from the earlier filters or sort.
        resultPages.clear()
        // No page is passed, so SearchRequest's default applies. Later page steps still count from
        // the currentPage of these results.
        lastRequest = SearchRequest(
            searchType = results.searchType,
            query = results.query,
            sort = results.sort,
            filterPreferences = filters?.let { SearchFilterPreferences.from(it) }
        )
        // Caches this page and rebuilds the labels, with no fetch and no render event.
        showResults(results)
    }
}
