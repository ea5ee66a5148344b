/*
 * Three onboarding slide keys, each starting with onboardingSlide.
 */
package app.library2

enum class OnboardingStrings(val key: String) {
    ONBOARDING_LOCATIONS("onboardingSlidePreferredLocations"),
    ONBOARDING_SHELVES("onboardingSlideShelves"),
    ONBOARDING_UGC("onboardingSlideUGC")
}
