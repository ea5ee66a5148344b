/*
 * Pairs a section header with the items listed under it.
 */
package feedback.list

data class FeedbackSection(val header: FeedbackSectionHeader, val items: List<FeedbackItem>)
