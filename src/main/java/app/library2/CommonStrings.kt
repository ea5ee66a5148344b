/*
 * Maps shared labels to keys; the keys do not always echo the constant names.
 */
package app.library2

enum class CommonStrings(val key: String) {
    /**
     * The key is continueText, not continue; FILTER and REFINE_SEARCH_TITLE likewise carry
     * filterDefaultTitle and refine.
     */
    CONTINUE("continueText"),
    DONE("done"),
    LEARN_MORE("learnMore"),
    VISIT_WEBSITE("visitWebsite"),
    ERROR("error"),
    VIEW_ALL("viewAll"),
    FILTER("filterDefaultTitle"),
    DATE_FORMAT("dateFormat"),
    PLATFORM_ANDROID("platformAndroid"),
    NAVIGATE_CLOSE("navigationCloseButtonAccessibilityLabel"),
    NAVIGATE_UP("navigationUpButtonAccessibilityLabel"),
    CONFIRM("confirm"),
    LOADING_ACCESSIBILITY_LABEL("loadingAccessibilityLabel"),
    REFINE_SEARCH_TITLE("refine")
}
