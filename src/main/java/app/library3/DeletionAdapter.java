/*
 * Room adapter that deletes the LibraryCard row whose sortKey matches the given entity's; no other
 * field of the entity is read.
 */
package app.library3;

import com.selsanex.database.entities.LibraryCard;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public DeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `LibraryCard` WHERE `sortKey` = ?";
    }

    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException if entity is not a LibraryCard.
        final LibraryCard entityCasted = (LibraryCard) entity;
        {
            statement.bindLong(1, entityCasted.sortKey);
        }
    }
}
