/*
 * Holds nullable cover image URLs in three sizes plus a local one, with Gson reading the local_url
 * key.
 */
package app.library

import com.google.gson.annotations.SerializedName

data class CoverImage(
        val large: String?,
        @SerializedName("local_url") val localUrl: String?,
        val medium: String?,
        val small: String?,
        var finalUrl: String = ""
) {
    /**
     * The text is labelled Jacket rather than CoverImage; finalUrl starts empty and can be
     * reassigned.
     */
    override fun toString(): String {
        return "Jacket(large=$large, localUrl=$localUrl, medium=$medium, small=$small, finalUrl=$finalUrl)"
    }
}
