/*
 * Header data for a section, whose subtitle may be absent.
 */
package feedback.list

data class FeedbackSectionHeader(val id: String, val title: String, val subtitle: String?)
