/*
 * Reusable Room UPDATE that rewrites seven columns of rows matching a barcode; its eight
 * placeholders are bound in the listed column order, barcode last.
 */
package app.library3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateCardStatement extends SharedSQLiteStatement {
    public UpdateCardStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LibraryCard SET libId = ?, usernameKey = ?, passwordKey = ?, expiryDate = ?, isDefault = ?, avatarUrl = ?, fullName = ? WHERE barcode = ?";
    }
}
