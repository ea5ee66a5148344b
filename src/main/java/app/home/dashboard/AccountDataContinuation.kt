/*
 * Loads the account dashboard through the refresh-capable call and adds its mapped section to the
 * list it is given before building the home sections. An empty result builds the list unchanged.
 * On error, forceRefresh decides the outcome: either an error shimmer state with refresh text, or
 * the sections already collected.
 */
package app.home.dashboard

import app.library.DashboardSection
import app.library.Result
import app.library2.ErrorMessageKey as ButtonStringKey
import app.library4.ShimmerState
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel
import java.util.ArrayList

internal suspend fun HomeViewModel.accountDataContinuation(
    sections: ArrayList<DashboardSection>,
    forceRefresh: Boolean,
) {
    when (
        val result = dashboardRepository.safeAPICallWithRefresh(
            request = { dashboardRepository.getAccountDashboard() },
            sessionManager = dashboardRepository.userSessionManager,
        )
    ) {
        is Result.Success -> {
            sections.add(result.value.mapToData())
            sections.buildHomeSections()
        }
        is Result.Empty -> sections.buildHomeSections()
        is Result.Error -> {
            // dashboardDataContinuation passes true only after the main dashboard loaded, so an
            // account failure then keeps those sections. With false the list is empty, which is
            // why the error state is shown and loading is ended here.
            if (!forceRefresh) {
                sectionsState.value = ShimmerState.Error(
                    title = result.value.localizeDescription(this),
                    iconRes = R.drawable.ic_error_alert,
                    description = getString(ButtonStringKey.REFRESH_BUTTON.key),
                )
                isLoadingData.value = false
            } else {
                sections.buildHomeSections()
            }
        }
    }
}
