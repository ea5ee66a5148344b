/*
 * Holds suggestion text with nullable start and end offsets for its overlap.
 */
package app.library

data class Suggestion(
    val text: String?,
    val overlapStart: Int?,
    val overlapEnd: Int?
) {
}
