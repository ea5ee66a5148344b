/*
 * Fetches the borrowing summary through the refresh-capable call and stores its mapped data in
 * dashboardData, or null on any non-success result. Either way it then launches
 * dashboardDataContinuation, so the dashboard and account loads follow whatever the stats outcome.
 */
package app.home.dashboard

import androidx.lifecycle.viewModelScope
import app.library.Result
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel
import kotlinx.coroutines.launch

internal suspend fun HomeViewModel.statsContinuation() {
    when (
        val result = dashboardRepository.safeAPICallWithRefresh(
            request = { dashboardRepository.getBorrowingSummary() },
            sessionManager = dashboardRepository.userSessionManager,
        )
    ) {
        is Result.Success -> {
            dashboardData.value = result.value.mapToData()
            viewModelScope.launch { dashboardDataContinuation() }
        }
        else -> {
            dashboardData.value = null
            viewModelScope.launch { dashboardDataContinuation() }
        }
    }
}
