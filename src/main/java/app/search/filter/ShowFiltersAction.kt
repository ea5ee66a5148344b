/*
 * Sets the filter view model's UI state back to Ready and records a filter-search render event;
 * the filter fragment passes it as the action of its error dialog.
 */
package app.search.filter

import analytics.RenderEvent as AnalyticsAction
import analytics.ViewName as AnalyticsCategory
import analytics.EventReporter as AnalyticsLogger

class ShowFiltersAction(private val fragment: SearchFilterFragment) : Function0<Unit> {

    override fun invoke() {
        val model = fragment.filterViewModel
        model.mutableUiState.value = FilterUiState.Ready
        AnalyticsLogger.track(
            model.analytics,
            AnalyticsCategory.FILTER_SEARCH,
            AnalyticsAction.FILTERS_SEARCH_RENDER,
            2,
            3
        )
    }
}
