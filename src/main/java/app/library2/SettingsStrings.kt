/*
 * Maps settings screen constants to keys; several constants share a key, so constant names
 * outnumber distinct keys.
 */
package app.library2

/**
 * Enum class for settings screen related strings
 */
enum class SettingsStrings(val key: String)
{
    /**
     * MY_SETTINGS_TITLE and SETTINGS_TITLE both carry mySettings.
     */
    MY_SETTINGS_TITLE("mySettings"),
    SETTINGS_TITLE("mySettings"),
    ACCOUNT_HEADER("account"),
    ACCOUNT_SETTINGS("accountSettings"),
    PREFERRED_LOCATIONS("preferredLocations"),
    GENERAL("general"),
    HELP("help"),
    HELP_COPY("helpCopy"),
    TERMS_OF_SERVICE("termsOfService"),
    PRIVACY("privacy"),
    ACCESSIBILITY_STATEMENT("profileAccessibility"),
    PROFILE_FEEDBACK("profileFeedback"),
    PROFILE_LOGOUT("profileLogOut"),
    LOGOUT_PROMPT("logoutPrompt"),
    CANCEL("cancel"),
    /**
     * Of these URL constants, PRIVACY_URL and ACCOUNT_SETTINGS_URL repeat the keys of PRIVACY and
     * ACCOUNT_HEADER, while TERMS_OF_SERVICE_URL and ACCESSIBILITY_STATEMENT_URL carry keys
     * differing from their label counterparts.
     */
    TERMS_OF_SERVICE_URL("termsOfUse"),
    PRIVACY_URL("privacy"),
    ACCESSIBILITY_STATEMENT_URL("accessibility"),
    ACCOUNT_SETTINGS_URL("account"),
    ABOUT_THIS_APP("aboutThisApp"),
    UNREGISTER_ACCOUNT("unregisterMyAccount"),
    /**
     * Same key as BorrowingStatusStrings.SUGGESTED_PURCHASES.
     */
    SUGGESTED_PURCHASES("borrowingSuggestedPurchases"),
    MANAGE_CARDS("settingsLibraryCardButtonTitle"),
    SIGNED_IN_ACCESSIBILITY_TEXT("signedInAsAccessibility"),
    USER_CARD_ACCESSIBILITY_TEXT("manageCardsAccessibility"),
    CHANGE_ACCOUNT_ACCESSIBILITY_TEXT("changeActiveAccountAccessibility"),
    USE_ACCOUNT_ACCESSIBILITY_TEXT("useAccountAccessibility"),
    SWITCH_CARDS("switchCardsText"),
    RETRY("retry")
}
