/*
 * Reusable Room UPDATE that sets fullName on rows whose barcode matches; fullName binds to
 * placeholder 1 and barcode to 2.
 */
package app.library3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateNameStatement extends SharedSQLiteStatement {
    public UpdateNameStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LibraryCard SET fullName = ? WHERE barcode = ?";
    }
}
