package app.request

/**
 * Body of the feedback call, in the order the feedback screen fills it.
 */
data class FeedbackRequest(
    val type: String,
    val feedback: String,
    val userAgent: String,
    val appTimestamp: String,
    val apiTimestamp: String,
    val sourceUrl: String,
    val feeling: String,
    val anonymous: Boolean
)
