package app.library

/**
 * Who the library lets use self-checkout.
 */
enum class CheckoutAccessPolicy {
    ENABLED_FOR_ALL,
    ENABLED_FOR_ALL_RFID,
    ENABLED_FOR_STAFF,
    /**
     * Self-checkout is off for everyone.
     */
    DISABLED
}
