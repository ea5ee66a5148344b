/*
 * Logs in again with the stored credential and turns the resulting CardState into a navigation
 * event or an error event on the view model. retryLogin starts it in a new coroutine after a
 * library-card login.
 */
package app.registration

import app.library4.Event
import app.library2.ErrorMessageKey
import app.errors.formatError
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.activities.registration.RegistrationViewModel
import network.api.CardState

internal suspend fun retryLoginWithDefaultUser(
    viewModel: RegistrationViewModel,
    navigationTransition: NavigationTransition
) {
    viewModel.isLoading.value = true
    // A missing credential, username or password becomes an empty string, and the login is still
    // attempted.
    val username = viewModel.configRepository.credential?.username ?: ""
    val password = viewModel.configRepository.credential?.password ?: ""
    // Unlike retryLogin, CardAdded and any other state fall into the empty else branch, so no
    // event is posted.
    when (val result = viewModel.userSessionManager.login(username, password, navigationTransition)) {
        is CardState.Success ->
            viewModel.navigationEvent.value = Event(Unit)

        is CardState.RegistrationRequired ->
            viewModel.errorEvent.value = viewModel.createLoadError(ErrorMessageKey.SERVER_ERROR)

        is CardState.Error ->
            viewModel.errorEvent.value = result.value.formatError(viewModel.errorHandler)

        is CardState.CardAddingError ->
            viewModel.errorEvent.value = result.value.formatError(viewModel.errorHandler)

        else -> {}
    }
}
