/*
 * Names the origin of a screen transition, or NONE.
 */
package com.selsanex.network.apicalls.login

enum class NavigationTransition {
    FROM_REGISTRATION, FROM_LIBRARY_CARD, FROM_ONBOARDING, NONE;
}
