/*
 * Declares how library cards are stored and read: reads by barcode, of the default card or of all
 * cards, writes of names, default flags or whole cards, deletion, and login creating a card.
 */
package storage

import app.library.SessionData
import com.selsanex.database.entities.LibraryCard

interface CardsStorage {
    fun purge()
    fun getCards() : List<LibraryCard>
    fun updateCard(card: LibraryCard)
    suspend fun getCard(barcode: String) : LibraryCard?
    fun updateCardStatus(card:LibraryCard)
    suspend fun getActiveCard() : LibraryCard?
    fun login(username:String, password:String, rememberMe:Boolean, sessionData: SessionData)

    suspend fun getAllCards() : List<LibraryCard>

    fun updateFullCard(card: LibraryCard)
    fun deleteCard(libraryCard: LibraryCard)
}
