package app.library

/**
 * Stars is mutable, unlike the averaged rating and count.
 */
data class Rating(
    val averageRating: Int?,
    val totalCount: Int?,
    var stars: Float?
)
