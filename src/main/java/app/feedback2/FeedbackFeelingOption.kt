package app.feedback2

/**
 * One row of the feelings list.
 *
 * @property id The feeling's identifier.
 * @property title The label shown for the row.
 * @property isSelected Whether this option is the selected one.
 */
data class FeedbackFeelingOption(
    val id: String,
    val title: String,
    val isSelected: Boolean,
)
