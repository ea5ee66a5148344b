package app.library

/**
 * Stars is mutable, unlike the averaged rating and count.
 */
data class Rating(
    val averageRating: Int?,
    val totalCount: Int?,
    var stars: Float?
)

/**
 * Turns an average rating on the gateway's 0..100 scale into stars out of 5, rounded to half
 * stars, e.g. 87 gives 4.5.
 */
fun ratingToStars(averageRating: Int): Float = Math.round(averageRating / 10f) / 2f
