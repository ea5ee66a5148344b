/*
 * Counts digital and physical materials; both counts are nullable and default to zero.
 */
package app.library

data class MaterialType(
    val DIGITAL: Int? = 0,
    val PHYSICAL: Int? = 0,
)
