/*
 * Wraps a single nullable PremiumConfig value.
 */
package app.library

data class SuggestForPurchase(val premium: PremiumConfig?) {
}
