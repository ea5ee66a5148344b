/*
 * Loads the dashboard with no filters and refreshes from it with false as the second argument. On
 * any other result it posts the current sections value back to sectionsSource.
 */
package app.home.dashboard

import androidx.lifecycle.MutableLiveData
import app.library.Result
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel

internal suspend fun HomeViewModel.dashboardDataWithoutEventsContinuation() {
    when (
        val result = dashboardRepository.safeAPICall {
            dashboardRepository.getDashboard(null)
        }
    ) {
        is Result.Success -> refreshDashboard(result.value, false)
        else -> {
            (sectionsSource as MutableLiveData<Any?>).value = sections.value
        }
    }
}
