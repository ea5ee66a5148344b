package app.search.filter

import analytics.AnalyticsAction
import analytics.AnalyticsCategory
import analytics.AnalyticsLogger

class ShowFiltersAction(private val fragment: SearchFilterFragment) : Function0<Unit> {

    override fun invoke() {
        val model = fragment.filterViewModel
        // Moving to Ready unblocks touches and lets a pending click be scrolled back into view.
        model.mutableUiState.value = FilterUiState.Ready
        AnalyticsLogger.logEvent(
            model.analytics,
            AnalyticsCategory.FILTER_SEARCH,
            AnalyticsAction.FILTERS_SEARCH_RENDER,
            2,
            3
        )
    }
}
