package app.library3;

import com.selsanex.database.entities.LibraryCard;

import storage.Database;
import storage.EntityAdapter;

import sqlite.SqliteStatement;

/**
 * Adapter for deleting one card, matched by its sortKey.
 */
public final class DeletionAdapter extends EntityAdapter {
    public DeletionAdapter(Database db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `LibraryCard` WHERE `sortKey` = ?";
    }

    public final void bind(SqliteStatement statement, Object entity) {
        final LibraryCard entityCasted = (LibraryCard) entity;
        {
            // A card with sortKey 0 matches no row unless a stored row actually has key 0.
            statement.bindLong(1, entityCasted.sortKey);
        }
    }
}
