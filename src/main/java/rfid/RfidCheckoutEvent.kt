package rfid

/**
 * What the RFID checkout view model asks its screen to do: show the scan prompt, start reading an
 * item's tag or writing its security, show the tag help, the finish screen or the checked-out
 * items, or tell that the item is already checked out.
 */
enum class RfidCheckoutEvent {
    /**
     * The values carry no payload; anything an event needs has to come from elsewhere.
     */
    SET_SCAN_ERROR,
    CHECKED_OUT_ITEM,
    READ_TAG,
    WRITE_TAG,
    FIND_TAG,
    FINISH,
    VIEW_ITEMS
}
