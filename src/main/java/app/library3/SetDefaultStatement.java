/*
 * Reusable Room UPDATE that sets isDefault on rows matching a barcode; placeholder 1 is the flag
 * and placeholder 2 the barcode.
 */
package app.library3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetDefaultStatement extends SharedSQLiteStatement {
    public SetDefaultStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LibraryCard SET isDefault = ? WHERE barcode = ?";
    }
}
