/*
 * Three featured states; FilterType is an alias for this enum.
 */
package app.library

enum class FeaturedState {
    CANCELLED,
    FEATURED,
    NONE
}

typealias FilterType = FeaturedState
