/*
 * Maps each checkout constant to the key string it carries. Keys are not unique:
 * checkoutViewItems, for example, backs CHECKOUT_VIEW_ITEMS, CHECKOUT_EMPTY_TEXT and
 * CHECKOUT_FINISH_BUTTON, so a search by key can return several constants. Each constant holds its
 * own copy of the literal, so changing one leaves the rest as they are. The built-in valueOf
 * matches constant names such as CHECKOUT, never keys, and values() lists entries in declared
 * order.
 */
package app.library2

enum class CheckoutStrings(val key: String) {
    /**
     * Same constant name as BarcodeStrings.BARCODE_SCAN_HINT but a different key,
     * checkoutScanHint, so only the enum type tells the two apart.
     */
    BARCODE_SCAN_HINT("checkoutScanHint"),
    CHECKOUT("checkout"),
    NO_ITEMS("noItems"),
    CHECKOUT_BARCODE_ERROR("checkoutScanErrorEntryNotFound"),
    CHECKOUT_BIB("checkoutBib"),
    CHECKOUT_ITEM("checkoutItem"),
    MANUAL_ENTRY_TITLE("checkoutManualEntryTitle"),
    MANUAL_ENTRY_HINT("checkoutManualEntryHint"),
    MANUAL_ENTRY_PLACEHOLDER_TEXT("checkoutManualEntryPlaceholder"),
    CHECKOUT_LEAVE_TITLE("checkoutLeaveTitle"),
    CHECKOUT_LEAVE_MESSAGE_PRIMARY_ONE("checkoutLeavePrimaryMessageOne"),
    CHECKOUT_LEAVE_MESSAGE_PRIMARY_MANY("checkoutLeavePrimaryMessageMany"),
    CHECKOUT_LEAVE_MESSAGE_SECONDARY("checkoutLeaveSecondaryMessage"),
    CHECKOUT_FINISH_HEADING("checkoutFinishHeading"),
    CHECKOUT_ITEM_COUNT_ONE("checkoutItemCountOne"),
    CHECKOUT_ITEM_COUNT_MANY("checkoutItemCountMany"),
    CHECKOUT_VIEW_ITEMS("checkoutViewItems"),
    CHECKOUT_SUCCESS_MESSAGE("checkoutSuccessMessage"),
    CHECKOUT_ERROR_DETAIL_TITLE("checkoutErrorDetailTitle"),
    CHECKOUT_ERROR_TITLE("checkoutErrorTitle"),
    CHECKOUT_ERROR_MESSAGE("checkoutErrorMessage"),
    CHECKOUT_VIEW_ERROR_TEXT("checkoutViewErrorDetails"),
    CHECKOUT_FINISH_TEXT("checkoutFinishTitle"),
    CHECKOUT_ITEM_ONE("checkoutItemOne"),
    CHECKOUT_ITEM_MANY("checkoutItemMany"),
    /**
     * Both keys begin with checkoutConflict and differ only in the trailing number, 409 or 403,
     * matching the digits in the constant names.
     */
    CHECKOUT_CONFLICT_409("checkoutConflict409"),
    CHECKOUT_FORBIDDEN_403("checkoutConflict403"),
    CHECKOUT_ITEM_CHECKED_OUT_TITLE("checkoutItemCheckedOutTitle"),
    /**
     * Reuses the key checkoutManualEntryTitle from MANUAL_ENTRY_TITLE, as does
     * CHECKOUT_KEYBOARD_HINT below, so three constants share it.
     */
    CHECKOUT_KEYBOARD_ICON_TEXT("checkoutManualEntryTitle"),
    CHECKOUT_DUE_DATE("checkoutDueDate"),
    CHECKOUT_INVALID_CODE("checkoutScanErrorInvalidBarcode"),
    CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT("checkoutErrorAlreadyCheckedOut"),
    CHECKOUT_TAB_NOT_FOUND_TITLE("checkoutCannotFindTagButton"),
    CHECKOUT_TAG_HELP_NAVIGATION_TITLE("checkoutTagHelpNavigationTitle"),
    CHECKOUT_TAG_HELP_TITLE("checkoutTagHelpTitle"),
    CHECKOUT_TAG_HELP_DESCRIPTION("checkoutTagHelpDescription"),
    CHECKOUT_TAG_HELP_IMAGE_TEXT("checkoutHelpImageAccessibilityLabel"),
    CHECKOUT_DEFAULT_TITLE("checkoutDefaultTitle"),
    CHECKOUT_IN_PROGRESS_TITLE("checkoutInProgressTitle"),
    CHECKOUT_DEACTIVATE_SECURITY_TITLE("checkoutProgressDeactivateSecurityText"),
    CHECKOUT_SCAN_ITEM_TITLE("checkoutScanItemTitle"),
    CHECKOUT_DEFAULT_DESCRIPTION("checkoutDefaultDescription"),
    CHECKOUT_ANOTHER_ITEM("checkoutCheckoutAnotherItemButton"),
    CHECKOUT_DEACTIVATE_SECURITY("checkoutDeactivateSecurityButton"),
    CHECKOUT_PROGRESS_BAR("checkoutProgress"),
    CHECKOUT_PROGRESS_BAR_INITIAL_STATE("checkoutProgressInitialAccessibilityLabel"),
    CHECKOUT_PROGRESS_BAR_DEACTIVATE_STATE("checkoutProgressDeactivateAccessibilityLabel"),
    CHECKOUT_PROGRESS_BAR_COMPLETED_STATE("checkoutProgressCompleteAccessibilityLabel"),
    /**
     * Same key as CHECKOUT_PROGRESS_BAR_INITIAL_STATE, so both carry
     * checkoutProgressInitialAccessibilityLabel.
     */
    CHECKOUT_DIALOG_TITLE_TEXT("checkoutProgressInitialAccessibilityLabel"),
    CHECKOUT_SCAN_DIALOG_TEXT("checkoutNFCModalReadScanBeginText"),
    CHECKOUT_SCAN_ERROR_DIALOG_TEXT("checkoutScanErrorDialogText"),
    CHECKOUT_SECURITY_DIALOG_TEXT("checkoutNFCModalWriteScanBeginText"),
    CHECKOUT_HELP_TEXT("checkoutHelpButtonAccessibilityLabel"),
    CHECKOUT_IMAGE_LABEL("checkoutInitialImageLabel"),
    /**
     * These two keys write out in lowercase (checkingoutLabel, checkedoutLabel); Kotlin string
     * equality is case-sensitive, so they never equal a camelCase spelling.
     */
    CHECKOUT_CHECKING_OUT_STATUS("checkingoutLabel"),
    CHECKOUT_CHECKED_OUT_STATUS("checkedoutLabel"),
    CHECKOUT_SECURITY_ERROR_TITLE("checkoutSecurityErrorTitle"),
    CHECKOUT_SECURITY_ERROR_DESCRIPTION("checkoutSecurityErrorDescription"),
    CHECKOUT_SET_ERROR("checkoutNFCModalItemSetError"),
    CHECKOUT_LIMIT_ERROR("checkoutBorrowLimitError"),
    CHECKOUT_DEACTIVATE_ERROR_TITLE("checkoutDeactivationErrorTitle"),
    CHECKOUT_DEACTIVATE_ERROR_DESCRIPTION("checkoutNFCModalDefaultErrorText"),
    /**
     * Duplicates the key of CHECKOUT_FINISH_TEXT above; either constant carries
     * checkoutFinishTitle.
     */
    CHECKOUT_FINISH_TITLE("checkoutFinishTitle"),
    CHECKOUT_VIEW_ALL_ITEMS("checkedoutListSummaryButton"),
    CHECKOUT_BEGIN_TITLE("solvoNiaItemButton"),
    CHECKOUT_SCAN_AGAIN_DIALOG_TITLE("checkoutScanAgainDialogTitle"),
    CHECKOUT_TAG_NOT_MATCHED_TEXT("checkoutTagNotMatchedText"),
    CHECKOUT_NFC_TURN_ON_TITLE("checkoutTurnOnNFCTitle"),
    CHECKOUT_NFC_TURN_ON_MESSAGE("checkoutTurnOnNFCMessage"),
    CHECKOUT_NFC_TURN_ON_BUTTON_TITLE("checkoutTurnOnButtonTitle"),
    /**
     * Further names the checkout view models read, each sharing the key of the text it shows.
     */
    CHECKOUT_ACTION_TEXT("checkout"),
    CHECKOUT_IN_TEXT("checkoutDefaultTitle"),
    CHECKED_OUT_TEXT("checkedoutLabel"),
    CHECKED_OUT_DATA_LAYER("checkoutItemCheckedOutTitle"),
    CHECKOUT_RENEWAL_FRAGMENT_TEXT("checkoutLeaveSecondaryMessage"),
    CHECKOUT_MANUAL_HINT_TEXT("checkoutManualEntryHint"),
    CHECKOUT_KEYBOARD_HINT("checkoutManualEntryTitle"),
    /**
     * Same key as CHECKOUT_DEACTIVATE_ERROR_DESCRIPTION, checkoutNFCModalDefaultErrorText.
     */
    CHECKOUT_TIMEOUT_ERROR_TEXT("checkoutNFCModalDefaultErrorText"),
    BARCODE_ERROR_RETRY_TEXT("checkoutScanErrorDialogText"),
    /**
     * checkoutViewItems is shared by CHECKOUT_VIEW_ITEMS, this constant and
     * CHECKOUT_FINISH_BUTTON.
     */
    CHECKOUT_EMPTY_TEXT("checkoutViewItems"),
    CHECKOUT_MANUAL_LABEL("checkoutBib"),
    /**
     * Third constant keyed checkoutLeaveSecondaryMessage, after CHECKOUT_LEAVE_MESSAGE_SECONDARY
     * and CHECKOUT_RENEWAL_FRAGMENT_TEXT; editing the literal here leaves the other two unchanged.
     */
    CHECKOUT_FINISH_MESSAGE("checkoutLeaveSecondaryMessage"),
    CHECKOUT_FINISH_BUTTON("checkoutViewItems"),
    CHECKOUT_FINISH_HINT("checkoutFinishHeading")
}
