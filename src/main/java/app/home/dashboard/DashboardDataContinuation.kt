/*
 * Loads the main dashboard with the repository's filters and then passes a section list on to
 * accountDataContinuation in a new coroutine. On success the data is published and sections are
 * built, with events included only when settings enable them. On any other result an empty list is
 * passed with forceRefresh false.
 */
package app.home.dashboard

import androidx.lifecycle.viewModelScope
import app.library.DashboardSection
import app.library.Result
import app.library2.DashboardSections
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel
import kotlinx.coroutines.launch

internal suspend fun HomeViewModel.dashboardDataContinuation() {
    val filters = dashboardRepository.getFilters()
    when (
        val result = dashboardRepository.safeAPICall {
            dashboardRepository.getDashboard(filters)
        }
    ) {
        is Result.Success -> {
            val data = result.value.mapToData()
            dashboardDataSource.value = data
            dashboardRepository.getFilters()
            val settings = eventsSettingsProvider.get()
            val includeEventSection = settings?.isEventsEnabled ?: false
            val sections = DashboardSections(data, this, filters)
                .buildSections(includeEvents = includeEventSection)
            // launch returns at once, so the lines below run before the account request finishes.
            // Passing true lets an account error still show these sections.
            viewModelScope.launch { accountDataContinuation(sections, true) }
            updateSystemMessageCount()
            isLoadingData.value = false
        }
        else -> {
            val sections = arrayListOf<DashboardSection>()
            viewModelScope.launch { accountDataContinuation(sections, false) }
        }
    }
}
