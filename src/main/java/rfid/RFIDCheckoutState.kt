package rfid

/**
 * Where an RFID checkout stands: waiting for an item, reading its tag, the security tag still to be
 * deactivated (Conflict; Warning asks to spread the items of a set), checked out, or failed.
 */
sealed class RFIDCheckoutState {
    /**
     * Each state is a single data object, so states compare with == and print by name.
     */
    data object Idle : RFIDCheckoutState()
    data object Scanning : RFIDCheckoutState()
    data object Conflict : RFIDCheckoutState()
    data object Warning : RFIDCheckoutState()
    data object Success : RFIDCheckoutState()
    data object Error : RFIDCheckoutState()
}
