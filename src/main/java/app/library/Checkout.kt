package app.library

/**
 * The library's self-checkout configuration: who may check out, and how items are read.
 */
data class Checkout(
    val checkoutAccessPolicy: CheckoutAccessPolicy?,
    val checkoutSettings: CheckoutSettings?
)
