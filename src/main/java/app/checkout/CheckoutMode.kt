/*
 * Names the two checkout modes, CHECKOUT and DEACTIVATE_SECURITY, as enum constants.
 */
package app.checkout

enum class CheckoutMode {
    CHECKOUT,
    DEACTIVATE_SECURITY
}
