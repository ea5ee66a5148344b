/*
 * Keeps the events filter's selection in step with the dashboard results it produces. Toggling a
 * filter or clearing starts load(), which sets Loading, fetches the dashboard for that selection
 * and, on success, passes it to show(). show() rebuilds filterDataModel and returns to Idle. Every
 * value the screen binds (count label, spinner, clear button) is mapped from the one state
 * LiveData, so each emission recomputes them all. applyFilters() saves the last selection that
 * loaded and emits Completed. loadRequest makes sure that only the newest fetch may change the
 * state.
 */
package com.selsanex.ui.fragments.mainfragments.home.filters

import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.eventsfilter.FilterBaseViewModel
import app.eventsfilter.FilterEvent
import app.library.DashboardDataModel
import app.library.EventFilterKey
import app.library.EventsFilterDataModel
import app.library.EventsFilterPreferences
import app.library.Result
import app.library2.CommonStrings
import app.library2.ErrorMessageKey
import app.library2.EventsKey
import app.library4.AppConfig
import app.messages.DialogMessage
import app.navigation.DismissMessageProviderImpl
import app.prefs.AccountPreferences
import app.search.PluralCategory
import app.search.StringProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import dashboard.DashboardManagerImpl
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The events filter: each change of the selection counts the events it finds; applying saves the
 * selection in the preferences and hands the events to home.
 */
@HiltViewModel
class EventsFilterViewModel @Inject constructor(
    stringProvider: StringProvider,
    dismissMessageProvider: DismissMessageProviderImpl,
    appConfig: AppConfig,
    private val dashboardManager: DashboardManagerImpl,
    private val sharedPreferenceStorage: AccountPreferences,
    private val analytics: EventReporter,
) : FilterBaseViewModel(dismissMessageProvider, stringProvider, appConfig) {

    /**
     * Single source for every derived LiveData below; re-setting it, even to the same value, makes
     * each mapped value read filterDataModel again.
     */
    private val state = MutableLiveData<FilterEvent>(FilterEvent.Idle)
    val stateLive: LiveData<FilterEvent> = state

    /**
     * Rebuilt by each show(); stays null while the dashboard data is null, and then toggling does
     * nothing.
     */
    var filterDataModel: EventsFilterDataModel? = null
    /**
     * show() never clears this, so categories stay expanded while the selection reloads.
     */
    val expandedCategories = mutableSetOf<EventFilterKey>()

    /**
     * The last selection that loaded, and its events.
     */
    private var preferences: EventsFilterPreferences? = null
    private var dashboardDataModel: DashboardDataModel? = null
    /**
     * Set by loadFilters() and read by every later show(), so reloads keep the preferred locations
     * first.
     */
    private var preferredLocations: Set<String> = emptySet()
    /**
     * Each load() increments this and keeps its own number. Example: toggles start requests 1 and
     * 2; if 1 answers after 2 began, 1 != 2 and its result is dropped.
     */
    private var loadRequest = 0

    override val title: String by lazy { getString(EventsKey.EVENTS_FILTER_TITLE.key).orEmpty() }

    /**
     * Reads filterDataModel when state changes, not when the model changes; a missing model counts
     * as 0 results.
     */
    override val branding: LiveData<String> = state.map {
        getQuantityString(
            hashMapOf(
                PluralCategory.ZERO to EventsKey.VIEW_EVENTS_ZERO.key,
                PluralCategory.ONE to EventsKey.VIEW_EVENTS_ONE.key,
                PluralCategory.OTHER to EventsKey.VIEW_EVENTS_OTHER.key,
            ),
            filterDataModel?.resultCount ?: 0
        ).orEmpty()
    }
    /**
     * True only between load() and its answer.
     */
    override val loadingShown: LiveData<Boolean> = state.map { it is FilterEvent.Loading }
    override val filterState: LiveData<FilterEvent> = state
    override val selectedFilters: LiveData<Boolean> = state.map { it is FilterEvent.Idle }
    /**
     * Enabled once at least one filter is selected; false while there is no model.
     */
    override val clearEnabled: LiveData<Boolean> = state.map { (filterDataModel?.selectedFilterCount() ?: 0) > 0 }

    /**
     * Shows the filters of the events home shows; [preferredLocationIdentifiers] come first in the
     * location list.
     */
    fun loadFilters(dashboardData: DashboardDataModel?, preferredLocationIdentifiers: List<String>?) {
        // Reported once before the filters are shown and once after, with 1 and 2 as the argument.
        analytics.report(ViewName.FILTER_EVENTS, RenderEvent.FILTERS_EVENTS_RENDER, 1)
        preferredLocations = preferredLocationIdentifiers.orEmpty().toSet()
        // Shows the filters the dashboard manager already holds; no fetch happens here.
        show(dashboardData, dashboardManager.getFilters())
        analytics.report(ViewName.FILTER_EVENTS, RenderEvent.FILTERS_EVENTS_RENDER, 2)
    }

    fun toggleCategory(category: EventFilterKey) {
        // remove() returns false when the key was absent, so the key is then added; each call
        // flips the category.
        if (!expandedCategories.remove(category)) expandedCategories.add(category)
        // Re-emits the unchanged state so observers redraw with the new expansion.
        state.value = state.value
    }

    fun toggleFilter(id: String, category: EventFilterKey) {
        val model = filterDataModel ?: return
        // Reloads only when the model reports that the toggle changed something.
        if (model.toggleFilter(id, category)) load(EventsFilterPreferences.from(model))
    }

    override fun clearFilters() = load(EventsFilterPreferences.clear())

    /**
     * Keeps the selection and closes the filter with its events.
     */
    override fun applyFilters() {
        // Saves the last selection that loaded, not one still in flight.
        sharedPreferenceStorage.preferredEventFilters = preferences
        state.value = FilterEvent.Completed(dashboardDataModel)
    }

    /**
     * Back to the last selection that loaded.
     */
    override fun resetFilters() = show(dashboardDataModel, preferences)

    private fun load(selection: EventsFilterPreferences) {
        // Shows the spinner, and selectedFilters turns false until the answer arrives.
        state.value = FilterEvent.Loading
        val request = ++loadRequest
        viewModelScope.launch {
            val result = dashboardManager.safeAPICall { dashboardManager.getDashboard(selection) }
            // A newer load() has begun, so this result would overwrite fresher state.
            if (request != loadRequest) return@launch
            if (result is Result.Success) {
                show(result.value.mapToData(), selection)
            } else {
                // Any result but Success ends here; preferences and filterDataModel keep the last
                // loaded selection, so resetFilters() can restore it.
                state.value = FilterEvent.Failed(
                    DialogMessage(
                        getString(CommonStrings.ERROR.key),
                        getString(ErrorMessageKey.GENERIC_ERROR.key),
                        getString(CommonStrings.DONE.key)
                    )
                )
            }
        }
    }

    private fun show(dashboardData: DashboardDataModel?, selection: EventsFilterPreferences?) {
        dashboardDataModel = dashboardData
        preferences = selection
        // Passes this view model on to the model, along with the preferred locations.
        filterDataModel = dashboardData?.let { EventsFilterDataModel.from(it, preferredLocations, selection, this, null) }
        state.value = FilterEvent.Idle
    }
}
