package app.feedback2

/**
 * Receives feeling selections from [FeedbackFeelingAdapter].
 */
fun interface FeelingSelectListener {
    /**
     * Invoked when a feeling row is tapped.
     *
     * @param option The selected feeling option.
     */
    fun onFeelingSelected(option: FeedbackFeelingOption)
}
