/*
 * Loads the shelves screen in two stages. The shelf info request goes through the bib manager's
 * call-with-refresh wrapper. On success the result is saved to shelvesInfo and the account
 * dashboard request starts in a separate view model coroutine. On failure an error state is shown
 * at once.
 */
package app.shelves

import app.library.AccountDashboard
import app.library.Result
import app.library.ShelvesInfo
import app.library2.ErrorMessageKey
import app.library2.LocalizableError
import app.location3.AppHelpers
import app.library4.ShimmerState
import app.network.bib.BibManagerImpl
import app.network.bib.GetShelfInfoCoroutine
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel
import dashboard.AccountDashboardCoroutine
import dashboard.DashboardManagerImpl
import kotlinx.coroutines.launch

suspend fun MyShelvesViewModel.getShelves() {
    val repo = bibActionSource as BibManagerImpl
    val result = repo.safeAPICallWithRefresh(GetShelfInfoCoroutine(repo), repo.userSessionManager)
    if (result is Result.Success) {
        shelvesInfo = result.value as ShelvesInfo
        // launch does not wait, so getShelves returns before the dashboard call ends, and
        // loadState stays unchanged until that call finishes.
        AppHelpers.getViewModelCoroutineScope(this).launch {
            val accountRepo = accountRepository as DashboardManagerImpl
            val accountResult = accountRepo.safeAPICallWithRefresh(AccountDashboardCoroutine(accountRepo), accountRepo.userSessionManager)
            if (accountResult is Result.Success) {
                // Shelf content is shown after the dashboard call whatever its outcome; only
                // accountData differs between success and error.
                shelvesInfo?.let { loadState.value = ShimmerState.Content(it) }
                accountData.value = (accountResult as Result.Success<AccountDashboard>).value.mapToData()
            } else if (accountResult is Result.Error) {
                shelvesInfo?.let { loadState.value = ShimmerState.Content(it) }
                // A failed dashboard call clears the account data instead of keeping stale values.
                accountData.value = null
            }
        }
    } else if (result is Result.Error) {
        // The error state carries the localized error text, the error icon, no second value and
        // the localized refresh button label.
        loadState.value = ShimmerState.Error(
            (result.value as LocalizableError).localizeDescription(this@getShelves),
            R.drawable.ic_error_alert,
            null,
            getLocalizedString(ErrorMessageKey.REFRESH_BUTTON.key)
        )
    }
}
