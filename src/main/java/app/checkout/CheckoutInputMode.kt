/*
 * Lists the three ways items can enter checkout: scanner, manual entry, RFID.
 */
package app.checkout

enum class CheckoutInputMode {
    SCANNER,
    MANUAL,
    RFID
}
