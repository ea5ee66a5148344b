package login.onboarding

import app.errors.formatError
import app.library4.Event
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.fragments.onboarding.login.LoginViewModel
import network.api.CardState

/**
 * Logs in with the card number (or username) and PIN and posts where to go next: the main
 * screen, the library's registration page, or back to the add-card flow; a failure shows its
 * message.
 */
internal suspend fun performLogin(
    viewModel: LoginViewModel,
    username: String,
    password: String,
    from: NavigationTransition
) {
    // Success and CardAdded navigate. RegistrationRequired passes the typed credentials on to the
    // registration page. Both error states only show a message and stay on the screen.
    when (val state = viewModel.userSessionManager.login(username, password, from)) {
        is CardState.Success -> viewModel.resultState.value = Event(LoginNavigation.FinishedNavigation)
        is CardState.CardAdded -> viewModel.resultState.value = Event(LoginNavigation.CardAddedNavigation)
        is CardState.RegistrationRequired ->
            viewModel.resultState.value = Event(LoginNavigation.Registration(state.registrationUrl, username, password))
        is CardState.Error -> viewModel.messageData.value = state.value.formatError(viewModel.repository)
        is CardState.CardAddingError -> viewModel.messageData.value = state.value.formatError(viewModel.repository)
    }
    // Reached after every returned state, so loading clears on errors as well as on success.
    viewModel.isLoading.value = false
}
