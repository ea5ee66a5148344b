package app.search

/**
 * An account features toggle, allowing flippable access to functionality based on account roles
 * and permissions.
 */
enum class AccountFeature {
    /**
     * SettingsFeatureChecker.isEnabled is an exhaustive when, so a new constant needs a new branch
     * there.
     */
    SUGGESTED_PURCHASES,
    ACCOUNT_MESSAGES,
    BORROWING_HISTORY,
    INTERLIBRARY_LOANS,
    PREFERRED_LOCATIONS_DISPLAY,
    PREFERRED_LOCATIONS_EDIT,
    CUSTOM_LOCATION_URL,
    CHECKOUT,
    RFID_CHECKOUT,
    HOME_SCREEN_LISTS_SWAP,
    MULTIPLE_ACCOUNTS
}
