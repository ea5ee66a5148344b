/*
 * Outcomes of the login flow: finished, registration needed with its URL and credentials, or card
 * added.
 */
package login.onboarding

sealed class LoginNavigation {
    object FinishedNavigation : LoginNavigation()
    data class Registration(val url: String, val username: String, val password: String) : LoginNavigation()
    object CardAddedNavigation : LoginNavigation()
}
