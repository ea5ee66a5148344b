package app.card

import com.selsanex.database.entities.LibraryCard

/**
 * Receives the card picked in a [CardSelectHost].
 */
fun interface CardSelectCallback {
    /**
     * Called with the card the user picked from the sheet.
     */
    fun onCardSelected(card: LibraryCard)
}
