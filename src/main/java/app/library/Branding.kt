/*
 * Holds two optional color strings that default to null, of which only disableColor can be
 * reassigned.
 */
package app.library

data class Branding(
    val primaryBrandColor: String? = null,
    var disableColor: String? = null
)
