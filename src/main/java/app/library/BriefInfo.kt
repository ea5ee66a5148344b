/*
 * Holds a book summary whose mapToData fills its derived display fields in place: a comma-joined
 * author string, one jacket URL chosen from the available sizes, and a star value from the average
 * rating.
 */
package app.library

import com.google.gson.annotations.SerializedName

data class BriefInfo(
    val authors: List<String>?,
    val edition: String?,
    val format: String?,
    val id: String?,
    val jacket: CoverImage?,
    val metadataId: String?,
    @SerializedName("multiscriptAuthor")
    val multiScriptAuthor: String?,
    @SerializedName("multiscriptTitle")
    val multiScriptTitle: String?,
    val publicationDate: String?,
    val rating: Rating?,
    val subtitle: String?,
    val title: String?,
    var authorString: String?
) : MappableData<BriefInfo> {
    override fun mapToData(): BriefInfo {
        // Null or empty authors leave authorString unchanged.
        if (!authors.isNullOrEmpty())
            authorString = authors.joinToString(", ") { it }

        jacket?.let {
            // Prefers the local copy, then the sizes from large to small; for example, with only
            // medium and small set, medium is used.
            it.finalUrl =
                it.localUrl ?: it.large ?: it.medium ?: it.small ?: ""
        }

        rating?.let {
            // star value derived from the average rating
            it.stars = it.averageRating?.let { average -> ratingToStars(average) }
        }
        // Returns this same instance after changing it, not a copy.
        return this
    }

    override fun isValid(): Boolean {
        return true
    }
}
