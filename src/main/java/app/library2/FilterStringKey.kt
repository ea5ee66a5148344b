/*
 * Lists lookup keys for the search filter's controls and their accessibility labels.
 */
package app.library2

/** Keys from the search filter's section of the strings file */
public enum class FilterStringKey(
    public val key: String,
) {
    CLEAR_ALL("clearAll"),
    CLEAR_ALL_ACCESSIBILITY_LABEL("clearAllAccessibilityLabel"),

    PREFERRED("preferred"),

    ACTION_COLLAPSE_ACCESSIBILITY_TEXT("filterActionCollapseAccessibilityText"),
    ACTION_EXPAND_ACCESSIBILITY_TEXT("filterActionExpandAccessibilityText"),

    APPLIED_FILTER_MANY_ACCESSIBILITY_LABEL("filterAppliedItemsAccessibilityLabelMany"),
    APPLIED_FILTER_ONE_ACCESSIBILITY_LABEL("filterAppliedItemsAccessibilityLabelOne"),
    /**
     * The zero case reads the inactive-filter label rather than a count label.
     */
    APPLIED_FILTER_ZERO_ACCESSIBILITY_LABEL("filterInactiveAccessibilityLabel"),

    /**
     * Both view-results constants hold the same key, so the one and other cases resolve to
     * identical text.
     */
    VIEW_RESULTS_ONE("filterViewResults"),
    VIEW_RESULTS_OTHER("filterViewResults"),

    REMOVE_FILTER("accessibilityLabelRemove"),
}
