/*
 * Reusable Room statement that deletes every LibraryCard row; its SQL has no placeholders, so
 * callers run it without binding anything.
 */
package app.library3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LibraryCard";
    }
}
