package app.errors

/**
 * The RFID checkout help texts a library may give in its own messages, by message key.
 */
enum class CheckoutStep(val key: String) {
    /**
     * Keys must match the message keys the library's messages use.
     */
    CHECKOUT_HELP_TITLE("checkoutTagHelpTitle"),
    CHECKOUT_HELP_INSTRUCTIONS("checkoutTagHelpDescription")
}
