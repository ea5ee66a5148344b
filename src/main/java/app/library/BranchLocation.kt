/*
 * Holds one branch's display details, where availability is styled Android text rather than a
 * plain string.
 */
package app.library

import android.text.SpannableString

data class BranchLocation(
    val name: String?,
    val imageUrl: String?,
    val address: String?,
    val distance: String?,
    val availability: SpannableString?
) {
    /**
     * Output starts with "Location(" instead of the class name.
     */
    override fun toString(): String =
        "Location(name=$name, imageUrl=$imageUrl, address=$address, distance=$distance, availability=$availability)"
}
