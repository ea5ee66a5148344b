/*
 * Premium feature flag with a nullable enabled value and a short toString.
 */
package app.library

data class PremiumConfig(
    val enabled: Boolean?
) {
    override fun toString(): String = "Premium(enabled=$enabled)"
}
