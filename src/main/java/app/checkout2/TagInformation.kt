package app.checkout2

/**
 * Identifies a tag by its primary identifier and set position; isCheckedIn defaults to true.
 */
data class TagInformation(
    val primaryIdentifier: String,
    val setInformation: SetInformation,
    //For now, the tag will always be checked in.
    val isCheckedIn: Boolean = true
)
