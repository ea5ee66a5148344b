/*
 * Both tests open the cards database through AppModule and run on Dispatchers.IO, off the main
 * thread. The first saves two cards, moves the default from one to the other, and reads them back.
 * The second writes a version-2 database file by hand and expects that opening it keeps the card
 * and gives it a sortKey.
 */
package com.selsanex.database

import android.database.sqlite.SQLiteDatabase
import app.component.AppModule
import com.selsanex.database.entities.LibraryCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CardsDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Date(86_400_000L) is one day after the epoch; the test checks that it survives the round
     * trip unchanged.
     */
    private fun card(barcode: String, isDefault: Boolean) =
        LibraryCard(0, 7L, 3L, barcode, "user$barcode", "pin", "Ada Reader", Date(86_400_000L), isDefault, "#336699", null)

    @Test
    fun cardsAreSavedAndReadBack() = runBlocking(Dispatchers.IO) {
        val dao = AppModule.cardsDao(AppModule.cardsDatabase(context))
        dao.insert(card("2100001", isDefault = true))
        dao.insert(card("2100002", isDefault = false))
        // The old default is cleared before the new one is set, leaving only one default for
        // getDefault to return.
        dao.setDefault("2100001", false)
        dao.setDefault("2100002", true)

        val cards = dao.getAll()
        // The two inserts receive sortKey 1 and 2 in insertion order.
        assertEquals(listOf(1, 2), cards.map { it.sortKey })
        assertEquals(Date(86_400_000L), cards[0].expiryDate)
        assertEquals("2100002", dao.getDefault()?.barcode)
    }

    @Test
    fun aVersion2DatabaseIsMigratedKeepingItsCards() = runBlocking(Dispatchers.IO) {
        // Creates the file the test expects AppModule.cardsDatabase to open.
        val file = context.getDatabasePath("cards_database").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE LibraryCard (id INTEGER PRIMARY KEY NOT NULL, libId INTEGER NOT NULL, barcode TEXT NOT NULL, usernameKey TEXT NOT NULL, passwordKey TEXT NOT NULL, fullName TEXT NOT NULL, expiryDate INTEGER, isDefault INTEGER NOT NULL, assignedColor TEXT NOT NULL)")
            db.execSQL("INSERT INTO LibraryCard VALUES (7, 3, '2100001', 'user', 'pin', 'Ada Reader', NULL, 1, '#336699')")
            // Setting user_version to 2 marks the file as version 2 for the open that follows.
            db.version = 2
        }

        val card = AppModule.cardsDao(AppModule.cardsDatabase(context)).getDefault()

        assertEquals("2100001", card?.barcode)
        // The single migrated card gets sortKey 1.
        assertEquals(1, card?.sortKey)
    }
}
