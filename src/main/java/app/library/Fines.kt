/*
 * Carries a single nullable total fines amount as a Double.
 */
package app.library

data class Fines(
    val totalFines: Double?,
)
