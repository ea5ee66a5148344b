/*
 * Room database implementation for a single table, LibraryCard, at schema version 3. Room calls
 * createOpenHelper once with its configuration, and the delegate built there does the schema work.
 * On a new file it creates the table and stores the hash. On destructive migration it drops the
 * table, after migrations it checks the column layout, and on open it records the database and
 * starts the invalidation tracker. The identity hash, the CREATE statement and the expected
 * columns in onValidateSchema describe one layout and must change together. getCardDao hands out
 * one lazily built DAO bound to this database.
 */
package com.selsanex.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.library3.CardsDao;
import app.library3.LibraryCardDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CardsDatabase_Impl extends CardsDatabase {
    /** MD5 of the table's CREATE statement, kept in room_master_table; a file with another hash is refused. */
    private static final String IDENTITY_HASH = "aeea47bef3deb706400de22879f890c9";

    /**
     * Volatile so the unlocked null check in getCardDao sees a fully built DAO once another thread
     * has published it.
     */
    public volatile LibraryCardDaoImpl _libraryCardDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are mapped, so observers are notified only about writes to
        // the LibraryCard table itself.
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap1 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap1, "LibraryCard");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // The version 3 passed here is compared with the version stored in the file to decide
        // whether migrations run; IDENTITY_HASH goes in both as the current and the legacy hash.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfig, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The layout migration 2 to 3 leaves behind.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LibraryCard` (`sortKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `libId` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `usernameKey` TEXT NOT NULL, `passwordKey` TEXT NOT NULL, `fullName` TEXT NOT NULL, `expiryDate` INTEGER, `isDefault` INTEGER NOT NULL, `assignedColor` TEXT NOT NULL, `avatarUrl` TEXT)");
                // The master table must exist before the insert on the next line writes the hash
                // row into it.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when migrations are missing and destructive fallback applies; registered
                // callbacks are then told that data was discarded.
                db.execSQL("DROP TABLE IF EXISTS `LibraryCard`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised, and the tracker
                // is set up before user callbacks run, so callbacks already see a working
                // database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's FTS sync triggers are removed before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The expected schema, with arguments name, SQL type, not-null flag, primary-key
                // position, default and origin. sortKey is key position 1; only expiryDate and
                // avatarUrl allow null, matching the CREATE statement.
                HashMap hashMap = new HashMap<>(11);
                hashMap.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 1, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                hashMap.put("libId", new TableInfo.Column("libId", "INTEGER", true, 0, null, 1));
                hashMap.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, 1));
                hashMap.put("usernameKey", new TableInfo.Column("usernameKey", "TEXT", true, 0, null, 1));
                hashMap.put("passwordKey", new TableInfo.Column("passwordKey", "TEXT", true, 0, null, 1));
                hashMap.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
                hashMap.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, 1));
                hashMap.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
                hashMap.put("assignedColor", new TableInfo.Column("assignedColor", "TEXT", true, 0, null, 1));
                hashMap.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
                TableInfo tableInfo = new TableInfo("LibraryCard", hashMap, new HashSet<>(0), new HashSet<>(0));

                // Read the actual columns, foreign keys and indices
                TableInfo readTableInfo = TableInfo.read(supportSQLiteDatabase, "LibraryCard");
                // Compares columns, foreign keys and indices; any difference makes opening fail
                // with both layouts in the message.
                if (!tableInfo.equals(readTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "LibraryCard(com.selsanex.database.entities.LibraryCard).\n Expected:\n"
                            + tableInfo + "\n Found:\n" + readTableInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        Context context = databaseConfig.context;
        String name = databaseConfig.name;
        // The context is checked only after the delegate is built, but before any SQLite helper is
        // created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory builds the real SQLite helper, and openHelper receives its
        // create, upgrade and open events.
        return databaseConfig.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
    }

    @Override
    public final void clearAllTables() {
        // Rejects calls on the main thread. The DELETE runs inside a transaction; if it throws,
        // endTransaction in the finally block runs without the success mark, so the delete is
        // rolled back.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `LibraryCard`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // No auto-migrations are declared, so any upgrade path comes from migrations added to the
        // configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Records that CardsDao needs no type converters.
        HashMap hashMap = new HashMap<>();
        hashMap.put(CardsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CardsDao getCardDao() {
        LibraryCardDaoImpl libraryCardDaoImpl;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each building one.
        if (this._libraryCardDao != null) {
            return this._libraryCardDao;
        }
        synchronized (this) {
            if (this._libraryCardDao == null) {
                this._libraryCardDao = new LibraryCardDaoImpl(this);
            }
            libraryCardDaoImpl = this._libraryCardDao;
        }
        return libraryCardDaoImpl;
    }
}
