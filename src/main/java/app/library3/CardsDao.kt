package app.library3

import com.selsanex.database.entities.LibraryCard

interface CardsDao {
    val cards: ArrayList<LibraryCard>
    val savedCards: ArrayList<LibraryCard>
    /**
     * Nullable, so callers must handle the case where no card is selected.
     */
    val selectedCard: LibraryCard?
    fun findCard(cardId: String): LibraryCard?
    fun addCard(card: LibraryCard)
    fun removeCard(card: LibraryCard)
    fun setCardEnabled(cardId: String, enabled: Boolean)
    fun clear()
    fun saveCredentials(username: String, password: String)
    fun saveCard(
        id: String,
        expires: Long,
        barcode: String,
        username: String,
        password: String,
        name: String,
        checkedOut: Boolean,
        color: String,
    )
}
