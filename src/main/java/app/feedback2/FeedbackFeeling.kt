package app.feedback2

/**
 * The feelings a user can pick when giving feedback.
 *
 * @property id The string identifier of the feeling (e.g. "positive").
 */
enum class FeedbackFeeling(val id: String) {
    POSITIVE("positive"),
    MIXED("mixed"),
    NEGATIVE("negative"),
}
