/*
 * Pairs a drawable resource ID with the message shown on one onboarding page.
 */
package app.onboarding

import androidx.annotation.DrawableRes

internal data class OnboardingScreen(
  @DrawableRes val drawable: Int,
  val message: String
)
