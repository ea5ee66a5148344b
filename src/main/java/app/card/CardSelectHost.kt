package app.card

/**
 * The sheet that lists the library cards to switch to; the screen that opened it closes it once a
 * card is picked.
 */
interface CardSelectHost {
    /**
     * Called by the screen that opened the sheet once a card has been picked.
     */
    fun dismissSheet()
}
