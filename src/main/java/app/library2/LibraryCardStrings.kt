/*
 * Maps each library card text constant to the lookup key held in key, covering card titles,
 * toggles, removal dialogs, switch errors and accessibility labels; the enum holds no logic.
 */
package app.library2

enum class LibraryCardStrings(val key: String){
    CARD_EXPIRATION_DATE_PREFIX("cardExpiryDate"),
    CARD_TITLE("myLibraryCardOne"),
    /**
     * Paired with CARD_TITLE as separate keys for one card and for several cards, so the caller
     * picks one by count.
     */
    CARD_TITLE_PLURAL("myLibraryCardMany"),
    BARCODE_NUMBER_TITLE("barcodeNumberAccessibilityLabel"),
    LIBRARY_CARD_USERNAME("libraryCardUsernameAccessibilityLabel"),
    ADD_CARD("libraryAddCardTitleText"),
    ADD_CARD_BUTTON_TEXT("libraryAddCardButtonText"),
    USE_CARD("libraryCardInactiveToggleTitle"),
    IN_USE_CARD("libraryCardActiveToggleTitle"),
    ACTIVE_USER_CARD_LABEL("libraryCardActivatedStateBadge"),
    REMOVE_CARD("libraryCardRemove"),
    CARD_ACTIVATED_SUCCESSFULLY("libraryCardActivationSuccessful"),
    BACK_TO_ADD_CARD("backToAddCard"),
    REMOVE_ACTIVATED_CARD("removeActiveLibraryCardErrorMessage"),
    MAX_CARD_ADDED("libraryCardMaxLimitReached"),
    /**
     * Title and message keys for the card removal dialog are kept as two separate entries.
     */
    REMOVE_CARD_TITLE("libraryCardDialogTitle"),
    REMOVE_CARD_MESSAGE("libraryCardDialogMessage"),
    REMOVE_CARD_SUCCESS_MESSAGE("libraryCardDeleteCardSuccessful"),
    SAME_CARD_ADDED_MESSAGE("addSameLibraryCardErrorMessage"),
    SWITCH_CARD_ERROR_MESSAGE("libraryCardSwitchErrorMessage"),
    MORE_OPTION("moreOptionsText"),
    LIBRARY_CARD_ACTIVE("libraryCardActiveText"),
    LIBRARY_CARD_INACTIVE("libraryCardInActiveText"),
    BARCODE_SCAN("barcodeScanText"),
    SWITCH_CARD_INVALID_CREDENTIALS_ERROR("libraryCardSwitchErrorLogin"),
    SWITCH_CARD_INVALID_CREDENTIALS_ERROR_TITLE("libraryCardSwitchErrorTitle"),
    LIBRARY_CARD_STATE_ACCESSIBILITY_TEXT("libraryCardContentAccessibilityLabel"),
    /**
     * These two constants hold plain state words as their keys rather than label names.
     */
    LIBRARY_CARD_ACTIVE_STATE("active"),
    LIBRARY_CARD_INACTIVE_STATE("inactive"),
    LIBRARY_CARD_FORCED_REMOVE_CARD("libraryCardDeleteSuccessful")
}
