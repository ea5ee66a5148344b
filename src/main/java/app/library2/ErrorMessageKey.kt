/*
 * Maps each user-facing error case to the lookup key of its text; callers read the string through
 * key, so renaming a constant keeps the same text while editing a string changes which text is
 * found.
 */
package app.library2

/**
 * Keys for the user-facing error messages
 */
public enum class ErrorMessageKey(
    public val key: String,
) {
    APP_UPDATE_REQUIRED("errorMessageAppUpdateRequiredAndroid"),
    /**
     * The key contains the literal segment "(passwordType)"; nothing in this enum fills it in.
     */
    INVALID_LOGIN_CREDENTIALS("errorMessageInvalidUsernameOr(passwordType)"),
    SERVER_ERROR("serverErrorMessage"),
    NO_CONNECTION("noConnectionMessage"),
    NO_CONNECTION_TITLE("noConnectionTitle"),
    REFRESH_BUTTON("noConnectionRefreshButtonTitle"),
    APP_DISABLED_MESSAGE("errorMessageAppDisabled"),
    APP_DISABLED_TITLE("errorTitleAppDisabled"),
    UNKNOWN_ERROR("unknownError"),
    UNKNOWN_LOAD_ERROR("unknownLoadError"),
    UNAUTHORIZED_ERROR("unauthorizedError"),
    USER_NOT_FOUND_PASSWORD_RESET("errorMessageUserNotFound(passwordType)Reset"),
    ERROR("error"),
    NO_NETWORK_AVAILABLE("barcodeScanErrorNetworkNotAvailable"),
    EMPTY_ERROR("emptyString"),
    LOGIN_ERROR("loginError"),
    FORGOT_PIN_ERROR("forgotPinError"),


    GENERIC_ERROR("eventFilterGenericError"),
}
