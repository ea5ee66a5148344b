/*
 * Pairs a nullable list of manifestation strings with a nullable representative string.
 */
package app.library

data class ManifestationResult(
    val manifestations: List<String>?,
    val representative: String?
) {
    override fun toString(): String =
        "Result(manifestations=$manifestations, representative=$representative)"
}
