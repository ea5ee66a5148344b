/*
 * Names the destinations reachable from the settings screen, one constant each.
 */
package com.selsanex.ui.viewhelpers

enum class SettingsNavigationFlow {
    SETTINGS_TERMS_OF_SERVICE,
    SETTINGS_ACCESSIBILITY,
    SETTINGS_PRIVACY,
    SETTINGS_ACCOUNT_SETTINGS,
    SETTINGS_DEFAULT,
    SETTINGS_SUGGEST_FOR_PURCHASE
}
