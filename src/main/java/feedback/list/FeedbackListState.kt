package feedback.list

/**
 * The sections of the feedback list, in order: categories, then links.
 */
data class FeedbackListState(val sections: List<FeedbackSection>)
