package database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room runs these migrations in version order, so each one must start from the schema the previous
 * one leaves behind.
 */
object LibraryCardMigrations {

    val migration1To2 = Migration1To2()

    /**
     * Rebuilds the table rather than altering it, because SQLite cannot change column constraints
     * in place. The copy must finish before the drop, or rows are lost.
     */
    class Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Create a temporary table with the new schema
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS LibraryCardTmp (" +
                    "id INTEGER PRIMARY KEY NOT NULL, " +
                    "libId INTEGER NOT NULL, " +
                    "barcode TEXT NOT NULL, " +
                    "usernameKey TEXT NOT NULL, " +
                    "passwordKey TEXT NOT NULL, " +
                    "fullName TEXT NOT NULL, " +
                    "expiryDate INTEGER, " +
                    "isDefault INTEGER NOT NULL, " +
                    "assignedColor TEXT NOT NULL)"
            )

            // Copy data from the existing table to the temporary table
            database.execSQL(
                "INSERT INTO LibraryCardTmp (id, libId, barcode, usernameKey, passwordKey, fullName, expiryDate, isDefault, assignedColor) " +
                    "SELECT id, libId, barcode, usernameKey, passwordKey, fullName, expiryDate, isDefault, assignedColor " +
                    "FROM LibraryCard"
            )

            // Remove the existing table
            database.execSQL("DROP TABLE LibraryCard")

            // Rename the temporary table to the original table name
            database.execSQL("ALTER TABLE LibraryCardTmp RENAME TO LibraryCard")
        }
    }
    /**
     * Applies only to databases already at version 2, after migration1To2 has run or on installs
     * created at 2.
     */
    val migration2To3 = Migration2To3()

// MIGRATION TO ADD AVATARURL AND SORTKEY
class Migration2To3 : Migration(2, 3) {
    // The old id column loses its primary key here and sortKey takes that role. Existing rows get
    // sortKey values in insertion order, for example 1, 2, 3 for three cards.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Create a temporary table with the updated schema
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS LibraryCardTmp (" +
                "id INTEGER NOT NULL, " +
                "libId INTEGER NOT NULL, " +
                "barcode TEXT NOT NULL, " +
                "usernameKey TEXT NOT NULL, " +
                "passwordKey TEXT NOT NULL, " +
                "fullName TEXT NOT NULL, " +
                "expiryDate INTEGER, " +
                "isDefault INTEGER NOT NULL, " +
                "assignedColor TEXT NOT NULL, " +
                "avatarUrl TEXT, " +
                "sortKey INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        )

        // Copy data from the existing table, setting default values for new columns
        // (a NULL sortKey lets SQLite assign a unique value to each row)
        database.execSQL(
            "INSERT INTO LibraryCardTmp (id, libId, barcode, usernameKey, passwordKey, fullName, expiryDate, isDefault, assignedColor, avatarUrl, sortKey) " +
                "SELECT id, libId, barcode, usernameKey, passwordKey, fullName, expiryDate, isDefault, assignedColor, '', NULL " +
                "FROM LibraryCard",
        )

        // Drop the old table
        database.execSQL("DROP TABLE LibraryCard")

        // Rename the temporary table to the original table name
        database.execSQL("ALTER TABLE LibraryCardTmp RENAME TO LibraryCard")
    }
}

}
