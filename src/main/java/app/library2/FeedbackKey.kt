/*
 * Lists lookup keys for the feedback flow, from category choice through comment entry to the
 * finish screen.
 */
package app.library2

/** Keys from the feedback section of the strings file */
public enum class FeedbackKey(
    public val key: String,
) {
    CATEGORIES_TITLE("feedbackCategoriesTitle"),
    CATEGORIES_SUBTITLE("feedbackCategoriesSubtitle"),
    COMMENT_HINT("feedbackCommentHint"),
    FINISH_TITLE("feedbackFinishTitle"),
    FINISH_SUBTITLE("feedbackFinishSubtitle"),
    LINK_TITLE("feedbackLinkTitle"),
    QUESTION("feedbackQuestion"),
    /**
     * The constant is named for submitting, but the key it holds is the share-button text.
     */
    SUBMIT_BUTTON("feedbackShareButtonText"),
    SUGGESTION_HINT("feedbackSuggestionHint"),
    FEELING_POSITIVE("feedbackFeelingPositive"),
    FEELING_MIXED("feedbackFeelingMixed"),
    FEELING_NEGATIVE("feedbackFeelingNegative"),
}
