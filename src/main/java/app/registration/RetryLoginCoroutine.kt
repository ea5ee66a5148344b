/*
 * Logs in with the given credentials after turning loading on, then maps the CardState to a
 * navigation event, an error event or, in the library-card flow, a second login as the default
 * user. That second login runs in its own coroutine in viewModelScope, so this function returns
 * before the second login finishes.
 */
package app.registration

import androidx.lifecycle.viewModelScope
import app.library4.Event
import app.library2.ErrorMessageKey
import app.errors.formatError
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.activities.registration.RegistrationViewModel
import kotlinx.coroutines.launch
import network.api.CardState

internal suspend fun retryLogin(
    viewModel: RegistrationViewModel,
    username: String,
    password: String,
    navigationTransition: NavigationTransition
) {
    viewModel.isLoading.value = true
    when (val result = viewModel.userSessionManager.login(username, password, navigationTransition)) {
        is CardState.Success -> {
            if (navigationTransition == NavigationTransition.FROM_LIBRARY_CARD) {
                // launch does not wait. The default-user login turns isLoading on again and posts
                // its own navigation or error, so this branch posts no navigation event itself.
                viewModel.viewModelScope.launch {
                    retryLoginWithDefaultUser(viewModel, navigationTransition)
                }
            } else {
                viewModel.navigationEvent.value = Event(Unit)
            }
        }

        is CardState.CardAdded -> {
            if (navigationTransition == NavigationTransition.FROM_LIBRARY_CARD) {
                // After adding a card, log in again as the default user without a transition
                viewModel.viewModelScope.launch {
                    retryLoginWithDefaultUser(viewModel, NavigationTransition.NONE)
                }
            } else {
                viewModel.navigationEvent.value = Event(Unit)
            }
        }

        is CardState.RegistrationRequired -> {
            // At this stage, a demand for registration is shown as a generic server error.
            viewModel.errorEvent.value = viewModel.createLoadError(ErrorMessageKey.SERVER_ERROR)
        }

        is CardState.Error -> {
            viewModel.errorEvent.value = result.value.formatError(viewModel.errorHandler)
        }

        is CardState.CardAddingError -> {
            viewModel.errorEvent.value = result.value.formatError(viewModel.errorHandler)
        }

        else -> Unit
    }
}
