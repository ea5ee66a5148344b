package app.messages

/**
 * The texts of a message dialog; an input field is shown only when [inputHint] is set.
 */
data class DialogMessage(
    val title: String?,
    val text: String?,
    val positiveText: String?,
    val negativeText: String? = null,
    val inputHint: String? = null
)
