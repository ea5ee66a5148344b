/*
 * Reads and writes rows of the LibraryCard table through a Room database. Each write acquires one
 * of the statement objects built in the constructor, binds any parameters by position, runs it
 * inside a transaction and releases it in a finally block. Each read acquires a pooled
 * RoomSQLiteQuery, looks up column indexes by name, copies cursor rows into LibraryCard objects or
 * strings, then closes the cursor and releases the query. Expiry dates are read, and written by
 * insert, as epoch milliseconds, and isDefault as 0 or 1.
 */
package app.library3;

import android.database.Cursor;

import com.selsanex.database.entities.LibraryCard;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import storageutil.CursorColumns;

import java.util.ArrayList;
import java.util.Date;


public final class LibraryCardDaoImpl implements CardsDao {
    /**
     * The one database every method uses for transactions and queries; each statement object below
     * is built against it too.
     */
    public final RoomDatabase database;

    /**
     * Writes whole cards with INSERT OR REPLACE; used only by insert.
     */
    public final InsertionAdapter insertionAdapter;

    /**
     * Deletes by sortKey alone; used only by delete.
     */
    public final DeletionAdapter deletionAdapter;

    /**
     * This and the three fields below each hold one reusable SQL write, acquired at the start of
     * its method and released in that method's finally block.
     */
    public final DeleteAllStatement deleteAllStatement;

    public final SetDefaultStatement setDefaultStatement;

    public final UpdateNameStatement updateNameStatement;

    public final UpdateCardStatement updateCardStatement;

    /**
     * Creates each statement object once, so every later call on this DAO reuses the same object.
     */
    public LibraryCardDaoImpl(RoomDatabase __db) {
        database = __db;
        insertionAdapter = new InsertionAdapter(__db);
        deletionAdapter = new DeletionAdapter(__db);
        deleteAllStatement = new DeleteAllStatement(__db);
        setDefaultStatement = new SetDefaultStatement(__db);
        updateNameStatement = new UpdateNameStatement(__db);
        updateCardStatement = new UpdateCardStatement(__db);
    }

    @Override
    public final void insert(LibraryCard card) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it throws if it is.
        database.assertNotSuspendingTransaction();
        // The insert gets its own transaction: if anything throws before setTransactionSuccessful,
        // endTransaction in the finally rolls it back.
        database.beginTransaction();
        try {
            // acquire hands out the adapter's statement; the inner finally gives it back even if
            // bind or executeInsert throws, so it is returned on every path.
            final SupportSQLiteStatement _stmt = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(_stmt, card);
                // A card that clashes with a stored row on a unique key replaces that row instead
                // of failing; the new row id returned here is discarded.
                _stmt.executeInsert();
            } finally {
                insertionAdapter.release(_stmt);
            }
            // Must run before endTransaction; without it the transaction is rolled back and the
            // card is not stored.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void delete(LibraryCard card) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same acquire, bind, execute and release order as insert, using the delete adapter.
            final SupportSQLiteStatement _stmt = deletionAdapter.acquire();
            try {
                // Only card.sortKey is bound, so any object carrying the stored sortKey removes
                // that row whatever its other fields hold.
                deletionAdapter.bind(_stmt, card);
                // The count of removed rows is ignored, so deleting a card that is not stored
                // completes without error.
                _stmt.executeUpdateDelete();
            } finally {
                deletionAdapter.release(_stmt);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Unlike insert and delete, the statement is acquired before the transaction and released
        // in the same finally as endTransaction.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Removes every card; on an empty table nothing changes and the transaction still
            // commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public final void setDefault(String barcode, boolean isDefault) {
        database.assertNotSuspendingTransaction();
        // Parameters are bound before the transaction opens; the statement stays acquired until
        // the finally releases it.
        final SupportSQLiteStatement _stmt = setDefaultStatement.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the new flag: true binds 1, false binds 0.
        _stmt.bindLong(_argIndex, isDefault ? 1L : 0L);
        _argIndex = 2;
        // A null barcode binds NULL, and barcode = NULL is never true in SQL, so no row is
        // updated.
        if (barcode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, barcode);
        }
        database.beginTransaction();
        try {
            // Only rows with this barcode change; other cards keep their isDefault value, so this
            // call alone can leave several cards flagged as default.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            setDefaultStatement.release(_stmt);
        }
    }

    @Override
    public final void updateFullName(String barcode, String fullName) {
        database.assertNotSuspendingTransaction();
        // Same bind-then-transaction order as setDefault.
        final SupportSQLiteStatement _stmt = updateNameStatement.acquire();
        int _argIndex = 1;
        // fullName fills placeholder 1 and barcode placeholder 2, matching SET fullName = ? WHERE
        // barcode = ?; a null fullName stores NULL.
        if (fullName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fullName);
        }
        _argIndex = 2;
        // With a null barcode no row matches, so the name is not written anywhere.
        if (barcode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, barcode);
        }
        database.beginTransaction();
        try {
            // If no card has this barcode, zero rows change and the transaction still commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateNameStatement.release(_stmt);
        }
    }

    @Override
    public final void updateCard(String barcode, long libId, String userKey, String passKey, String name, String expiry,
                           boolean isDefault, String avatar) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateCardStatement.acquire();
        // Placeholders follow the SQL column order libId, usernameKey, passwordKey, expiryDate,
        // isDefault, avatarUrl, fullName, barcode, which is why name, the fifth parameter, is
        // bound seventh.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, libId);
        _argIndex = 2;
        // Null key strings bind NULL, clearing the stored value in matching rows.
        if (userKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userKey);
        }
        _argIndex = 3;
        if (passKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passKey);
        }
        _argIndex = 4;
        _stmt.bindString(_argIndex, expiry);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, isDefault ? 1L : 0L);
        _argIndex = 6;
        _stmt.bindString(_argIndex, avatar);
        _argIndex = 7;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        // Barcode only selects the rows and is bound last; it is not itself changed, and a null
        // barcode updates no row.
        _argIndex = 8;
        if (barcode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, barcode);
        }
        database.beginTransaction();
        try {
            // All seven columns of each matching row change together in one UPDATE; the
            // changed-row count is not returned.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateCardStatement.release(_stmt);
        }
    }

    @Override
    public final ArrayList<LibraryCard> getAll() {
        final String _sql = "SELECT * FROM LibraryCard";
        // The second argument to acquire is the number of bind placeholders; this query has none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The suspending-transaction check runs after the query is acquired but before it reaches
        // the database.
        database.assertNotSuspendingTransaction();
        // The cursor is opened before the try, so once it exists the finally below closes it and
        // releases the query, including when a row read throws.
        final Cursor _cursor = database.query(_statement);
        try {
            // Indexes are looked up by column name once before the loop, so row reads do not rely
            // on the position of columns in SELECT *.
            final int _cursorIndexOfSortKey = CursorColumns.getColumnIndex(_cursor, "sortKey");
            final int _cursorIndexOfCardId = CursorColumns.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfLibraryId = CursorColumns.getColumnIndex(_cursor, "libId");
            final int _cursorIndexOfBarcode = CursorColumns.getColumnIndex(_cursor, "barcode");
            final int _cursorIndexOfUsernameKey = CursorColumns.getColumnIndex(_cursor, "usernameKey");
            final int _cursorIndexOfPasswordKey = CursorColumns.getColumnIndex(_cursor, "passwordKey");
            final int _cursorIndexOfFullName = CursorColumns.getColumnIndex(_cursor, "fullName");
            final int _cursorIndexOfExpiryDate = CursorColumns.getColumnIndex(_cursor, "expiryDate");
            final int _cursorIndexOfIsDefault = CursorColumns.getColumnIndex(_cursor, "isDefault");
            final int _cursorIndexOfAssignedColor = CursorColumns.getColumnIndex(_cursor, "assignedColor");
            final int _cursorIndexOfAvatarUrl = CursorColumns.getColumnIndex(_cursor, "avatarUrl");
            // Pre-sized to the row count; an empty table gives an empty list, never null.
            final ArrayList<LibraryCard> _result = new ArrayList<LibraryCard>(_cursor.getCount());
            // moveToNext starts before the first row, so each row is read once; with no ORDER BY
            // the list follows whatever order SQLite returns.
            while (_cursor.moveToNext()) {
                final LibraryCard _item;
                final int _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
                final long _tmpCardId;
                _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
                final long _tmpLibraryId;
                _tmpLibraryId = _cursor.getLong(_cursorIndexOfLibraryId);
                final String _tmpBarcode;
                // Each nullable text column is tested with isNull first, so a NULL becomes a Java
                // null.
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                final String _tmpUsernameKey;
                if (_cursor.isNull(_cursorIndexOfUsernameKey)) {
                    _tmpUsernameKey = null;
                } else {
                    _tmpUsernameKey = _cursor.getString(_cursorIndexOfUsernameKey);
                }
                final String _tmpPasswordKey;
                if (_cursor.isNull(_cursorIndexOfPasswordKey)) {
                    _tmpPasswordKey = null;
                } else {
                    _tmpPasswordKey = _cursor.getString(_cursorIndexOfPasswordKey);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final Date _tmpExpiryDate;
                // A NULL expiryDate becomes a null Date; otherwise the stored milliseconds become
                // a Date, e.g. 86400000 gives one day after the epoch.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfExpiryDate);
                }
                if (_tmp == null) {
                    _tmpExpiryDate = null;
                } else {
                    _tmpExpiryDate = new Date(_tmp);
                }
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                // Any nonzero stored value counts as true, e.g. 1 or 2; only 0 gives false.
                _tmpIsDefault = _tmp_1 != 0;
                final String _tmpAssignedColor;
                if (_cursor.isNull(_cursorIndexOfAssignedColor)) {
                    _tmpAssignedColor = null;
                } else {
                    _tmpAssignedColor = _cursor.getString(_cursorIndexOfAssignedColor);
                }
                final String _tmpAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null;
                } else {
                    _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                }
                // Arguments are passed in table column order, the same order InsertionAdapter
                // binds them.
                _item = new LibraryCard(_tmpSortKey, _tmpCardId, _tmpLibraryId, _tmpBarcode, _tmpUsernameKey, _tmpPasswordKey, _tmpFullName, _tmpExpiryDate, _tmpIsDefault, _tmpAssignedColor, _tmpAvatarUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every exit path after the cursor opens; release returns the RoomSQLiteQuery
            // to Room's shared pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final LibraryCard getByBarcode(String barcode) {
        // One placeholder, so the query below is acquired with a bind count of 1.
        final String _sql = "SELECT * FROM LibraryCard WHERE barcode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null barcode binds NULL, which matches no row in SQL, so the method returns null.
        if (barcode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // Column lookup and row mapping repeat getAll's, for a single row.
            final int _cursorIndexOfSortKey = CursorColumns.getColumnIndex(_cursor, "sortKey");
            final int _cursorIndexOfCardId = CursorColumns.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfLibraryId = CursorColumns.getColumnIndex(_cursor, "libId");
            final int _cursorIndexOfBarcode = CursorColumns.getColumnIndex(_cursor, "barcode");
            final int _cursorIndexOfUsernameKey = CursorColumns.getColumnIndex(_cursor, "usernameKey");
            final int _cursorIndexOfPasswordKey = CursorColumns.getColumnIndex(_cursor, "passwordKey");
            final int _cursorIndexOfFullName = CursorColumns.getColumnIndex(_cursor, "fullName");
            final int _cursorIndexOfExpiryDate = CursorColumns.getColumnIndex(_cursor, "expiryDate");
            final int _cursorIndexOfIsDefault = CursorColumns.getColumnIndex(_cursor, "isDefault");
            final int _cursorIndexOfAssignedColor = CursorColumns.getColumnIndex(_cursor, "assignedColor");
            final int _cursorIndexOfAvatarUrl = CursorColumns.getColumnIndex(_cursor, "avatarUrl");
            final LibraryCard _result;
            // moveToFirst is false when nothing matches; when several cards share the barcode,
            // only the first row SQLite returns is read.
            if (_cursor.moveToFirst()) {
                final int _tmpSortKey;
                _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
                final long _tmpCardId;
                _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
                final long _tmpLibraryId;
                _tmpLibraryId = _cursor.getLong(_cursorIndexOfLibraryId);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                final String _tmpUsernameKey;
                if (_cursor.isNull(_cursorIndexOfUsernameKey)) {
                    _tmpUsernameKey = null;
                } else {
                    _tmpUsernameKey = _cursor.getString(_cursorIndexOfUsernameKey);
                }
                final String _tmpPasswordKey;
                if (_cursor.isNull(_cursorIndexOfPasswordKey)) {
                    _tmpPasswordKey = null;
                } else {
                    _tmpPasswordKey = _cursor.getString(_cursorIndexOfPasswordKey);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final Date _tmpExpiryDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfExpiryDate);
                }
                if (_tmp == null) {
                    _tmpExpiryDate = null;
                } else {
                    // Same millisecond conversion as getAll: a stored 0 gives a Date at the epoch,
                    // while NULL stays null.
                    _tmpExpiryDate = new Date(_tmp);
                }
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                final String _tmpAssignedColor;
                if (_cursor.isNull(_cursorIndexOfAssignedColor)) {
                    _tmpAssignedColor = null;
                } else {
                    _tmpAssignedColor = _cursor.getString(_cursorIndexOfAssignedColor);
                }
                final String _tmpAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null;
                } else {
                    _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                }
                _result = new LibraryCard(_tmpSortKey, _tmpCardId, _tmpLibraryId, _tmpBarcode, _tmpUsernameKey, _tmpPasswordKey, _tmpFullName, _tmpExpiryDate, _tmpIsDefault, _tmpAssignedColor, _tmpAvatarUrl);
            } else {
                // No match yields null rather than an exception, so callers need to check for
                // null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Closing and releasing happen whether or not a row was found.
            _statement.release();
        }
    }

    @Override
    public final LibraryCard getDefault() {
        // Filters on isDefault = 1 and stops at one row; with several flagged cards, which one is
        // returned is not fixed since there is no ORDER BY.
        final String _sql = "SELECT * FROM LibraryCard WHERE isDefault = 1 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfSortKey = CursorColumns.getColumnIndex(_cursor, "sortKey");
            final int _cursorIndexOfCardId = CursorColumns.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfLibraryId = CursorColumns.getColumnIndex(_cursor, "libId");
            final int _cursorIndexOfBarcode = CursorColumns.getColumnIndex(_cursor, "barcode");
            final int _cursorIndexOfUsernameKey = CursorColumns.getColumnIndex(_cursor, "usernameKey");
            final int _cursorIndexOfPasswordKey = CursorColumns.getColumnIndex(_cursor, "passwordKey");
            final int _cursorIndexOfFullName = CursorColumns.getColumnIndex(_cursor, "fullName");
            final int _cursorIndexOfExpiryDate = CursorColumns.getColumnIndex(_cursor, "expiryDate");
            final int _cursorIndexOfIsDefault = CursorColumns.getColumnIndex(_cursor, "isDefault");
            final int _cursorIndexOfAssignedColor = CursorColumns.getColumnIndex(_cursor, "assignedColor");
            final int _cursorIndexOfAvatarUrl = CursorColumns.getColumnIndex(_cursor, "avatarUrl");
            final LibraryCard _result;
            // An empty result means no card has isDefault stored as 1, and null is returned.
            if (_cursor.moveToFirst()) {
                final int _tmpSortKey;
                _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
                final long _tmpCardId;
                _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
                final long _tmpLibraryId;
                _tmpLibraryId = _cursor.getLong(_cursorIndexOfLibraryId);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                final String _tmpUsernameKey;
                if (_cursor.isNull(_cursorIndexOfUsernameKey)) {
                    _tmpUsernameKey = null;
                } else {
                    _tmpUsernameKey = _cursor.getString(_cursorIndexOfUsernameKey);
                }
                final String _tmpPasswordKey;
                if (_cursor.isNull(_cursorIndexOfPasswordKey)) {
                    _tmpPasswordKey = null;
                } else {
                    _tmpPasswordKey = _cursor.getString(_cursorIndexOfPasswordKey);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final Date _tmpExpiryDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfExpiryDate);
                }
                if (_tmp == null) {
                    _tmpExpiryDate = null;
                } else {
                    _tmpExpiryDate = new Date(_tmp);
                }
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                // Rows reach here only through isDefault = 1, so this flag is true for the
                // returned card.
                _tmpIsDefault = _tmp_1 != 0;
                final String _tmpAssignedColor;
                if (_cursor.isNull(_cursorIndexOfAssignedColor)) {
                    _tmpAssignedColor = null;
                } else {
                    _tmpAssignedColor = _cursor.getString(_cursorIndexOfAssignedColor);
                }
                final String _tmpAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null;
                } else {
                    _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                }
                _result = new LibraryCard(_tmpSortKey, _tmpCardId, _tmpLibraryId, _tmpBarcode, _tmpUsernameKey, _tmpPasswordKey, _tmpFullName, _tmpExpiryDate, _tmpIsDefault, _tmpAssignedColor, _tmpAvatarUrl);
            } else {
                // Null here means no default card exists, not an error.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<String> getAssignedColors() {
        // Selects only assignedColor, so every value sits at cursor index 0 and no name lookup is
        // needed.
        final String _sql = "SELECT assignedColor FROM LibraryCard";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // One entry per card in query order; duplicate colors are kept, and an empty table
            // gives an empty list.
            final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // A card whose color is NULL adds a null entry rather than being skipped, so the
                // list size equals the row count.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to Room's pool only after the cursor is closed.
            _statement.release();
        }
    }
}
