/*
 * Implements CardsStorage on top of a CardsDao. Every write is started in GlobalScope and returns
 * before the DAO call finishes, so a read made right after may not see it. The suspend reads
 * switch to Dispatchers.IO. login first picks a color, then builds and inserts the card.
 */
package storage

import app.library.SessionData
import app.library2.AllocatedColorCoroutine
import app.library2.ColorPalette
import app.library2.UserColorAllocator
import app.library3.CardsDao
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CardsStorageImpl @Inject constructor( private val dao: CardsDao): CardsStorage {

    override fun purge(){
        // Returns at once, and the delete runs later, so an error in it never reaches the caller.
        GlobalScope.launch {
            dao.deleteAll()
        }
    }

    override fun getCards() : List<LibraryCard>{
        // Runs the DAO query on whichever thread calls it, unlike getAllCards, which moves to the
        // IO dispatcher.
        return dao.getAll()
    }

    override fun updateCard(card: LibraryCard){
        GlobalScope.launch {
            // Writes only the full name, keyed by barcode, and leaves every other field of the
            // card unchanged.
            dao.updateFullName (card.barcode, card.fullName)
        }
    }

    override suspend fun getCard(barcode: String) : LibraryCard? = withContext(Dispatchers.IO) {
        return@withContext dao.getByBarcode(barcode)
    }

    override fun updateCardStatus(card:LibraryCard){
        GlobalScope.launch {
            // Stores only the isDefault flag for this barcode.
            dao.setDefault(card.barcode, card.isDefault)
        }
    }

    override suspend fun getActiveCard() : LibraryCard? = withContext(Dispatchers.IO) {
        return@withContext dao.getDefault()
    }

    override fun login(username:String, password:String, rememberMe:Boolean, sessionData: SessionData) {
        // The allocator gets this storage, and the card is inserted only inside the callback,
        // after a color has been chosen.
        AllocatedColorCoroutine(
            allocator = UserColorAllocator(this), callback = {
                // Falls back to the first palette color when none was allocated
                val color = it ?: ColorPalette.values().first()
                val card = sessionData.toUser(username, password, rememberMe, color)
                GlobalScope.launch {
                    dao.insert(card)
                }
            }
        ).run()
    }

    override suspend fun getAllCards(): List<LibraryCard> = withContext(Dispatchers.IO) {
        return@withContext dao.getAll()
    }

    override fun updateFullCard(card: LibraryCard) {
        GlobalScope.launch {
            // Selects the row by barcode, stores the expiry as its epoch milliseconds (the form the
            // insert writes) and writes a null avatarUrl as an empty string.
            dao.updateCard(
                barcode = card.barcode,
                libId = card.libraryId,
                userKey = card.usernameKey,
                passKey = card.passwordKey,
                name = card.fullName,
                expiry = card.expiryDate?.time.toString(),
                isDefault = card.isDefault,
                avatar = card.avatarUrl?:""
            )
        }
    }

    override fun deleteCard(libraryCard: LibraryCard) {
        GlobalScope.launch {
            dao.delete(libraryCard)
        }
    }

}
