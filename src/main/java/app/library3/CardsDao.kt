package app.library3

import com.selsanex.database.entities.LibraryCard

/**
 * Room DAO of the LibraryCard table; LibraryCardDaoImpl is its generated implementation. Updates
 * select the card by barcode, delete by sortKey.
 */
interface CardsDao {
    fun insert(card: LibraryCard)
    fun delete(card: LibraryCard)
    fun deleteAll()
    fun setDefault(barcode: String, isDefault: Boolean)
    fun updateFullName(barcode: String, fullName: String)
    fun updateCard(
        barcode: String,
        libId: Long,
        userKey: String,
        passKey: String,
        name: String,
        expiry: String,
        isDefault: Boolean,
        avatar: String,
    )
    fun getAll(): ArrayList<LibraryCard>
    /**
     * Nullable, so callers must handle the case where no card has this barcode.
     */
    fun getByBarcode(barcode: String): LibraryCard?
    fun getDefault(): LibraryCard?
    fun getAssignedColors(): ArrayList<String>
}
