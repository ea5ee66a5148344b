/*
 * Holds the state of the location filter sheet as LiveData. updateResults builds a filter model
 * from a selection through filterFactory, stores it in state as a loaded or error state, sets the
 * plural result-count text and reports an analytics event. Every other exposed value is mapped
 * from state or from that text, so each changes only when one of those two is set. updateSelection
 * and clearFilters re-run updateResults with a transformed loaded selection, resetFilters returns
 * to the initial state and applyFilters turns the loaded model into a completed state.
 */
package com.selsanex.ui.fragments.mainfragments.locations.filters

import app.errors.formatError as localize
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.library.LocationFilterFactory
import app.library.LocationFilterDataModel as LocationFilterModel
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
import app.library4.BranchListProviderImpl
import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LocationsFilterViewModel @Inject constructor(
    stringProvider: StringProvider,
    dismissMessageProvider: DismissMessageProviderImpl,
    brandingProvider: BranchListProviderImpl,
    private val analytics: EventReporter,
) : FilterBaseViewModel(dismissMessageProvider, stringProvider, brandingProvider) {

    /**
     * Must be set before updateResults; while it is null every call ends in ErrorState with a
     * result count of 0.
     */
    var filterFactory: LocationFilterFactory? = null

    val state = MutableLiveData<UiState>()
    private var filterData: LiveData<LocationFilterModel?> = state.map { (it as? UiState.LoadedState)?.model }
    override val loadingShown: LiveData<Boolean> by lazy(MutableFlagFactory)
    /**
     * Counts the filtered locations of a loaded state; any other state, such as InitialState or
     * ErrorState, maps to 0.
     */
    private val resultCount = state.map {
        (it as? UiState.LoadedState)?.model?.let {
            it.filteredLocations.size
        } ?: 0
    }
    private val summary = filterData.map {
        // Null when no model is loaded, otherwise the number of selected filters the selection
        // reports.
        it?.selectionInput?.selectedFilterCount()
    }

    private val countText = MutableLiveData<String>()

    /**
     * Exposes the result-count text that updateResults writes.
     */
    override val branding
        get() = countText
    override val title: String by lazy(FilterTitleProvider(this))
    override val filterState
        get() = summary
    /**
     * True only while a loaded model has at least one filtered location, so it is false in the
     * initial and error states.
     */
    override val selectedFilters
        get() = resultCount.map { it > 0 }

    /**
     * Update results
     */
    fun updateResults(selection: LocationFilterSelectionInput?) {
        // A null selection uses the factory's no-argument create instead of building from a
        // selection.
        val model = if (selection != null) {
            filterFactory?.create(selection)
        } else {
            filterFactory?.create()
        }
        // With no model the count is 0, so the text comes from the ZERO entry of the map handed to
        // getQuantityString.
        val quantity = model?.filteredLocations?.size ?: 0
        countText.value = getQuantityString(hashMapOf(
            PluralCategory.ZERO to LocationStrings.FILTER_VIEW_RESULTS_ZERO.key,
            PluralCategory.ONE to LocationStrings.FILTER_VIEW_RESULTS_ONE.key,
            PluralCategory.OTHER to LocationStrings.FILTER_VIEW_RESULTS_OTHER.key,
        ), quantity)
        // A null model, from a missing factory or a null create result, becomes a localized
        // unknown-load error.
        state.value = model?.let { UiState.LoadedState(it) } ?: UiState.ErrorState(
            LocalizableError(ErrorMessageKey.UNKNOWN_LOAD_ERROR.key, ErrorMessageKey.ERROR.key)
                .localize(this)
        )
        logEvent(2)
    }

    fun logEvent(value: Int) {
        analytics.report(ViewName.FILTER_LOCATION, RenderEvent.APPLY_LOCATION_FILTERS, value)
    }

    fun updateSelection(transform: (LocationFilterSelectionInput) -> LocationFilterSelectionInput) {
        // Reads the selection of the loaded state, so this does nothing unless the state is
        // LoadedState. No results are recomputed in that case.
        val selection = (state.value as? UiState.LoadedState)?.model?.selectionInput
        selection?.let {
            updateResults(transform(it))
        }
    }

    override fun resetFilters() {
        state.value = UiState.InitialState
    }

    override fun clearFilters() {
        // Clearing a loaded selection reports twice: value 1 here, then value 2 from updateResults
        // through updateSelection.
        analytics.report(ViewName.FILTER_LOCATION, RenderEvent.APPLY_LOCATION_FILTERS, 1)
        updateSelection { it.clearSelection() }
    }

    override fun applyFilters() {
        // Hands the current model to the locations screen. Without one it falls back to the same
        // localized error used by updateResults.
        state.value = (state.value as? UiState.LoadedState)?.model?.let {
            UiState.CompletedState(it)
        } ?: UiState.ErrorState(
            LocalizableError(ErrorMessageKey.UNKNOWN_LOAD_ERROR.key, ErrorMessageKey.ERROR.key)
                .localize(this)
        )
        // Reported after either outcome, the completed state or the error state.
        analytics.report(ViewName.FILTER_LOCATION, RenderEvent.FILTERS_LOCATION_RENDER, 2)
    }
}
