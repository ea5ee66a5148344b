/*
 * Loads a library's locations, enriches them with preference, locale, context and distance
 * details, applies the user's filter selections, and exposes the outcome as LiveData for the
 * locations screen. Loading starts in init. load() resets the state and fetches from the
 * repository. On success, onSuccessful decorates the list off the main thread, rebuilds the filter
 * factory, reapplies saved selections and writes the result through showLocations into
 * locationsState. Every other state (the mapped error view, combinedState, allLocations,
 * sortedLocations, the single-location selection) is derived from that one LiveData.
 * refresh(false) reworks the cached list without a network call, while refresh(true) fetches
 * again.
 */
package com.selsanex.ui.fragments.mainfragments.locations

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import app.search.FeatureFlagProvider
import app.search.StringResolver
import app.search.StringProvider as StringResolverImpl
import app.location3.updateAvailabilityStatuses as decorateWithLocale
import app.location3.updateDistances as decorateWithLocation
import app.location3.applyPreferredLocation as decorateWithPreferences
import app.locations.vm.BrandingLambda
import app.locations.vm.CustomLocationUrlLambda
import app.locations.vm.EnableButtonTitleLambda
import app.locations.vm.EnableLocationSubtitleLambda
import app.locations.vm.EnableLocationTitleLambda
import app.locations.vm.LocationProviderLambda
import library.LibraryManagerImpl
import app.library2.ErrorMessageKey
import app.library2.LocationStrings
import app.library2.SharedPreferencesLocaleProvider
import app.locations.vm.SortedLocationsMapper
import app.library.LocationDataModel
import app.library.LocationFilterFactory
import app.library.LocationFilterSelectionInput
import app.library.Result
import app.prefs.AccountPreferences
import app.library4.BranchListProviderImpl
import app.library4.ShimmerState as LoadState
import app.library4.ReviewPrompter as LocationRequester
import app.ui.isLocationAvailable
import app.location3.formatAvailabilityTimes as decorateWithContext
import com.selsanex.core.datamodels.LocationData
import com.selsanex.durhamcounty.R
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject
import androidx.fragment.app.Fragment
import app.location3.navigateOnce
import app.location3.isNonBlank
import app.ui.openUrl
import app.locations.vm.ToDetail
import app.search.AccountFeature
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * View model for the locations screen, injected by Hilt; string lookups and feature-flag checks
 * are delegated to the injected strings and featureFlags objects.
 */
@HiltViewModel
class LocationsViewModel @Inject constructor(
    private val strings: StringResolverImpl,
    val context: Context,
    private val localeProvider: SharedPreferencesLocaleProvider,
    private val sharedPreferenceStorage: AccountPreferences,
    private val dataRepository: LibraryManagerImpl,
    val appConfig: BranchListProviderImpl,
    val featureFlags: FeatureFlagProvider,
    val analyticsTracker: EventReporter,
) : ViewModel(),
    ClickAction,
    StringResolver by strings,
    FeatureFlagProvider by featureFlags {

    /**
     * These lazy members are built by lambdas that receive this view model, so each one is created
     * on first read, after construction has finished.
     */
    private val locationCache by lazy(EnableLocationTitleLambda(this))

    private val facilityFilter by lazy(EnableButtonTitleLambda(this))

    /**
     * Falls back to the device default when the stored locale is null.
     */
    val locale: Locale
        get() = localeProvider.locale ?: Locale.getDefault()

    private val localeFormatter by lazy(EnableLocationSubtitleLambda(this))

    private val analyticsReporter by lazy(BrandingLambda(this))

    private val router by lazy(CustomLocationUrlLambda(this))

    /**
     * started by onSuccessful only when the context reports location as available.
     */
    val reviewPrompt: LocationRequester by lazy(LocationProviderLambda(this))

    private val locationsState =
        MutableLiveData<LoadState<List<LocationData>>>(LoadState.Idle)
    /**
     * Any Error, including a failed request with its own message, is shown here as the generic "no
     * location found" error with the location icon and no description. Every other state passes
     * through unchanged.
     */
    @JvmField val mappedLocationsState = locationsState.map {
        when (it) {
            is LoadState.Error -> LoadState.Error(
                title = getString(LocationStrings.NO_LOCATION_FOUND.key),
                iconRes = R.drawable.ic_location_icon,
            )
            else -> it
        }
    }

    private val refreshing = MutableLiveData(false)
    val refreshingData: LiveData<Boolean> = refreshing

    val allLocations = MediatorLiveData<List<LocationData>>()
    val allLocationsData: LiveData<List<LocationData>> = allLocations

    private val selectedLocation = MediatorLiveData<LocationData>()
    val selectedLocationData: LiveData<LocationData> = selectedLocation

    private val pendingRefresh = MutableLiveData<Boolean>()
    val pendingRefreshData: LiveData<Boolean> = pendingRefresh

    var filterParams: MutableLiveData<LocationFilterSelectionInput?> =
        MutableLiveData(null)

    /**
     * Yields null while no selections exist or before the first successful load has built
     * locationFilter.
     */
    private val filterParamsResult =
        filterParams.map { params ->
            params?.let {
                return@let locationFilter?.create(it)
            }
        }

    /**
     * Null until the first successful load, and replaced on every later success, so filtering
     * always uses the latest fetched list and facility types.
     */
    var locationFilter: LocationFilterFactory? = null

    /**
     * True only for Content with at least one location; loading, error and idle states all give
     * false.
     */
    val combinedState = MediatorLiveData<Boolean>().apply {
        addSource(locationsState) { state ->
            value = state is LoadState.Content && state.result.isNotEmpty()
        }
    }

    val userLocation = MutableLiveData<Location>()
    val userLocationData: LiveData<Location> = userLocation

    val mapVisible = MutableLiveData<Boolean>(false)
    val mapVisibleData: LiveData<Boolean> = mapVisible

    val singleLocationFlag = MutableLiveData<Boolean>()
    val singleLocationFlagData: LiveData<Boolean> = singleLocationFlag

    private val detailState = MutableLiveData<DetailState>()
    val detailStateData: LiveData<DetailState> = detailState

    @JvmField val sortedLocations: LiveData<String> = allLocationsData
        .map(SortedLocationsMapper(strings))

    init {
        // allLocations changes only on Content, so it keeps the last shown list through later
        // loading and error states. This includes a filtered list passed to showLocations.
        allLocations.addSource(locationsState) { state ->
            if (state is LoadState.Content) {
                allLocations.value = state.result
            }
        }

        // A selection is made only when exactly one location is present; otherwise the previous
        // selection is kept, not cleared.
        selectedLocation.addSource(allLocationsData) { locations ->
            if (locations.size == 1) {
                selectedLocation.value = locations[0]
            }
        }
        // Starts fetching as soon as the view model is created.
        load()
    }

    /**
     * The click action reloads from scratch.
     */
    override fun perform() {
        load()
    }

    fun load() {
        trackLocationRender(1)
        // Resets the state before the request so stale content or errors are not shown while
        // loading.
        locationsState.value = LoadState.EmptyViewState
        viewModelScope.launch {
            loadLocations()
        }
    }

    private suspend fun loadLocations() {
        when (val apiResponse = dataRepository.getLocations()) {
            is Result.Success -> onSuccessful(apiResponse.value)
            is Result.Error -> {
                // Shows the API error's localized description as the title, with the alert icon
                // and a refresh prompt as the description.
                locationsState.value = LoadState.Error(
                    title = apiResponse.value.localizeDescription(this),
                    iconRes = R.drawable.ic_error_alert,
                    description = getString(key = ErrorMessageKey.REFRESH_BUTTON.key)
                )
            }
            // An empty result leaves the state as it was: EmptyViewState after load(), or the
            // previous content after refresh(true).
            Result.Empty -> {}
        }
    }

    // Adds preference, locale, context and distance details to the given locations.
    private fun decorateLocations(locations: List<LocationData>) {
        // A missing preference list is treated as empty.
        locations.decorateWithPreferences(
            sharedPreferenceStorage.preferredLocationIdentifiers ?: emptyList(),
            this
        )
        locations.decorateWithLocale(locale, this)
        locations.decorateWithContext(context, this)
        val location = userLocationData.value
        // Distances are added only once a user location is known.
        if (location != null) {
            locations.decorateWithLocation(location, locale, this)
        }
    }

    fun refresh(shouldRefresh: Boolean) {
        viewModelScope.launch {

            // Without a refetch, the cached list is decorated again and refiltered on a background
            // thread. With no cached list the result is empty, so showLocations shows the "no
            // location found" error.
            if (shouldRefresh.not()) {
                showLocations(
                    withContext(Dispatchers.Default) {
                        val locations = allLocations.value
                            ?: return@withContext emptyList()
                        decorateLocations(locations)
                        val factory = locationFilter
                        val selections = filterParams.value
                        if (selections != null && factory != null) {
                            factory.create(selections).filteredLocations
                        } else {
                            locations
                        }
                    }
                )
            } else {
                // loadLocations suspends in this same coroutine, so the flag goes false only after
                // the request and its state updates are done.
                refreshing.value = true
                loadLocations()
                refreshing.value = false
            }
        }
    }

    private suspend fun onSuccessful(apiResponse: LocationDataModel) {
        // Mapping and decoration run on Dispatchers.Default. The LiveData writes below run after
        // withContext returns to viewModelScope's main dispatcher, which setValue requires.
        val locations = withContext(Dispatchers.Default) {
            val transformed =
                apiResponse.mapToData()
            decorateLocations(transformed)
            transformed
        }

        // Facility types become the filter options, or none when the response has none.
        val filters = apiResponse.entities.facilityTypes?.values?.toList() ?: emptyList()

        locationFilter = LocationFilterFactory(locations, filters)

        val activeSelections = filterParams.value
        // Saved selections are reapplied so an active filter survives a reload; without selections
        // the full list is shown.
        val shownLocations = activeSelections?.let {
            locationFilter?.create(it)?.filteredLocations
        } ?: locations
        showLocations(shownLocations)

        // For example, one shown location sets the flag to true and opens its detail state; zero
        // or three locations give false and Unselected.
        singleLocationFlag.value = shownLocations.size == 1
        detailState.value = if (shownLocations.size == 1) {
            DetailState.Detail(shownLocations[0])
        } else {
            DetailState.Unselected
        }

        if (context.isLocationAvailable) {
            reviewPrompt.startUpdates()
        }
    }

    fun setMapVisible(value: Boolean) {
        mapVisible.value = value
    }

    fun trackLocationRender(value: Int) {
        analyticsTracker.report(
            ViewName.LOCATIONS,
            RenderEvent.LOCATION_RENDER,
            value,
            3,
        )
    }

    /**
     * An empty list shows the "no location found" error instead of empty content.
     */
    fun showLocations(items: List<LocationData>) {
        locationsState.value = when {
            items.isEmpty() -> LoadState.Error(
                getString(
                    LocationStrings.NO_LOCATION_FOUND.key
                ),
                R.drawable.ic_location_icon
            )
            else -> LoadState.Content(items)
        }
    }

    /**
     * The number of filters the user applied, shown on the filter button.
     */
    val filterCount: LiveData<Int> = filterParams.map { it?.selectedFilterCount() ?: 0 }

    /**
     * Null when there is no cached library info or it has no branding.
     */
    val brandColor: String?
        get() = appConfig.getCachedInfo()?.branding?.primaryBrandColor

    fun isFeatureEnabled(feature: AccountFeature): Boolean = featureFlags.isEnabled(feature)

    /**
     * Opens [location] from [fragment] (a list row, a map marker, the single location's "view
     * details" button): its own web page when the library gives it one, else its detail screen.
     */
    fun goToLocation(location: LocationData, fragment: Fragment) {
        val customUrl = location.customUrl
        // The custom page is used only when the URL is present and non-blank and the feature flag
        // is on. If the fragment has no context, nothing opens.
        if (customUrl != null && customUrl.isNonBlank() && isFeatureEnabled(AccountFeature.CUSTOM_LOCATION_URL)) {
            fragment.context?.openUrl(customUrl)
        } else {
            fragment.navigateOnce(ToDetail(location, null))
        }
    }

    /**
     * Detail holds the one location to show directly, and Unselected means no single location is
     * chosen.
     */
    sealed class DetailState {
        object Unselected : DetailState()

        data class Detail(val locationData: LocationData) : DetailState()
    }
}
