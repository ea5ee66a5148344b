package app.navigation

import androidx.fragment.app.Fragment
import app.location3.AppHelpers

/**
 * Leaves the screen shown over the start destination (pops the current destination).
 */
fun Fragment.navigateToStartDestination() = AppHelpers.popToStartDestination(this)
