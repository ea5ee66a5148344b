package com.selsanex.ui.fragments.mainfragments.locations.filters

import a9.localize
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.library.LocationFilterFactory
import app.library.LocationFilterModel
import app.library.LocationFilterSelectionInput
import app.library2.ErrorMessageKey
import app.library2.LocalizableError
import app.library2.LocationStrings
import app.eventsfilter.FilterBaseViewModel
import app.navigation.DismissMessageProviderImpl
import app.search.PluralCategory
import app.search.StringProvider
import app.locations.filterui.FilterTitleProvider
import app.locations.filterui.MutableFlagFactory
import app.locations.filterui.UiState
import w3.BranchListProviderImpl
import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName

class LocationsFilterViewModel(
    stringProvider: StringProvider,
    dismissMessageProvider: DismissMessageProviderImpl,
    brandingProvider: BranchListProviderImpl,
    private val analytics: EventReporter,
) : FilterBaseViewModel(dismissMessageProvider, stringProvider, brandingProvider) {

    var filterFactory: LocationFilterFactory? = null

    private val state = MutableLiveData<UiState>()
    /**
     * Holds the model only while the state is LoadedState. Every other state, including
     * CompletedState and ErrorState, maps to null here.
     */
    private var filterData: LiveData<LocationFilterModel?> = state.map { (it as? UiState.LoadedState)?.model }
    override val applyEnabled: LiveData<Boolean> by lazy(MutableFlagFactory)
    /**
     * Falls back to zero whenever no LoadedState model is present.
     */
    private val resultCount = state.map {
        (it as? UiState.LoadedState)?.model?.let {
            it.filteredLocations.size
        } ?: 0
    }
    private val summary = filterData.map {
        it?.selectionLabel()
    }

    private val countText = MutableLiveData<String>()

    override val branding
        get() = countText
    override val title: String by lazy(FilterTitleProvider(this))
    override val filterState
        get() = summary
    override val selectedFilters
        get() = resultCount

    /**
     * Update results
     */
    fun updateResults(selection: LocationFilterSelectionInput?) {
        // A null selection uses the factory's no-argument create instead of a selection-based one.
        val model = if (selection != null) {
            filterFactory?.create(selection)
        } else {
            filterFactory?.create()
        }
        // A missing factory or a null model counts as zero results, so the zero plural string is
        // chosen.
        val quantity = model?.filteredLocations?.size ?: 0
        countText.value = getQuantityString(mapOf(
            PluralCategory.ZERO to LocationStrings.FILTER_VIEW_RESULTS_ZERO.id(),
            PluralCategory.ONE to LocationStrings.FILTER_VIEW_RESULTS_ONE.id(),
            PluralCategory.OTHER to LocationStrings.FILTER_VIEW_RESULTS_OTHER.id(),
        ), quantity)
        // A null model, whether from an unset factory or a null create result, becomes a localized
        // unknown-load error instead of a completed state.
        state.value = model?.let { UiState.CompletedState(it) } ?: UiState.ErrorState(
            LocalizableError(ErrorMessageKey.UNKNOWN_LOAD_ERROR.id(), ErrorMessageKey.ERROR.id())
                .localize(this)
        )
        resetAnalytics(2)
    }

    fun resetAnalytics(value: Int) {
        analytics.report(ViewName.FILTER_LOCATION, RenderEvent.APPLY_LOCATION_FILTERS, value)
    }

    private fun updateSelection(transform: (LocationFilterSelectionInput) -> LocationFilterSelectionInput) {
        // Reads the selection from filterData, so this does nothing unless the state is
        // LoadedState. No results are recomputed in that case.
        val selection = filterData.value?.selectionInput
        selection?.let {
            updateResults(transform(it))
        }
    }

    override fun clearFilters() {
        state.value = UiState.InitialState
    }

    override fun applyFilters() {
        analytics.report(ViewName.FILTER_LOCATION, RenderEvent.APPLY_LOCATION_FILTERS, 1)
        updateSelection { it.clearSelection() }
    }

    override fun resetFilters() {
        // Restores the loaded state from the current model. Without one it falls back to the same
        // localized error used by updateResults.
        state.value = filterData.value?.let {
            UiState.LoadedState(it)
        } ?: UiState.ErrorState(
            LocalizableError(ErrorMessageKey.UNKNOWN_LOAD_ERROR.id(), ErrorMessageKey.ERROR.id())
                .localize(this)
        )
        analytics.report(ViewName.FILTER_LOCATION, RenderEvent.FILTERS_LOCATION_RENDER, 2)
    }
}
