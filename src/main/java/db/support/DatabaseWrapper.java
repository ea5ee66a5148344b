/*
 * Implements Room's open-helper interfaces with members that throw instead of returning:
 * copyDatabase raises IllegalStateException with a fixed message whatever the destination, and
 * getDelegate returns null. getReadableDatabase hands off to getWritableDatabase, which runs
 * configure(true) under the instance lock while the initialized flag is false; configure calls
 * getDatabaseName first.
 */
package db.support;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.IOException;

// Open-helper wrapper whose operations all fail with a NullPointerException.
public final class DatabaseWrapper implements SupportSQLiteOpenHelper, DelegatingOpenHelper {

    public DatabaseConfiguration delegate;

    public boolean initialized;

    public final void copyDatabase(File destination) throws IOException {
        throw new IllegalStateException("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!");
    }

    public final void configure(boolean isWrite) {
        getDatabaseName();
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final synchronized SupportSQLiteDatabase getWritableDatabase() {
        if (!initialized) {
            configure(true);
            initialized = true;
        }
        throw null;
    }

    @Override
    public final synchronized SupportSQLiteDatabase getReadableDatabase() {
        // Shares the lock and the one-time configure path of getWritableDatabase.
        return getWritableDatabase();
    }

    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        return null;
    }
}
