/*
 * Holds an optional opening and closing time, each kept as a nullable string.
 */
package app.library

data class AvailabilityHours(
    val openTime: String?,
    val closeTime: String?
) {
}
