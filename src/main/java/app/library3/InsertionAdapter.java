/*
 * Room adapter that writes a whole LibraryCard into the LibraryCard table with one INSERT OR
 * REPLACE. createQuery supplies the SQL with eleven placeholders, and bind fills them from the
 * entity's fields in column order before the caller executes the statement.
 */
package app.library3;

import com.selsanex.database.entities.LibraryCard;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertionAdapter extends EntityInsertionAdapter {
    public InsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL in sortKey when the bound value is 0 and keeps any other value,
        // e.g. 0 becomes NULL and 7 stays 7; OR REPLACE deletes a stored row that conflicts on a
        // unique key before inserting.
        return "INSERT OR REPLACE INTO `LibraryCard` (`sortKey`,`id`,`libId`,`barcode`,`usernameKey`,`passwordKey`,`fullName`,`expiryDate`,`isDefault`,`assignedColor`,`avatarUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException when entity is not a LibraryCard.
        final LibraryCard entityCasted = (LibraryCard) entity;
        {
            statement.bindLong(1, entityCasted.sortKey);
        }
        {
            statement.bindLong(2, entityCasted.cardId);
        }
        {
            statement.bindLong(3, entityCasted.libraryId);
        }
        // Each nullable text field binds NULL when absent and its string otherwise.
        if (entityCasted.barcode == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entityCasted.barcode);
        }
        if (entityCasted.usernameKey == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entityCasted.usernameKey);
        }
        if (entityCasted.passwordKey == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entityCasted.passwordKey);
        }
        if (entityCasted.fullName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entityCasted.fullName);
        }
        final Long _tmp;
        // expiryDate is stored as Date.getTime milliseconds, or NULL when absent.
        if (entityCasted.expiryDate == null) {
            _tmp = null;
        } else {
            _tmp = entityCasted.expiryDate.getTime();
        }
        if (_tmp == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = entityCasted.isDefault ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entityCasted.assignedColor == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entityCasted.assignedColor);
        }
        if (entityCasted.avatarUrl == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entityCasted.avatarUrl);
        }
    }
}
