/*
 * A closed set of destinations: onboarding, the main flow, or an external URL.
 */
package app.navigation

sealed class NavigationFlow2 {

    object OnboardingFlow : NavigationFlow2()

    object MainFlow : NavigationFlow2()

    data class External(val url: String) : NavigationFlow2()


}
