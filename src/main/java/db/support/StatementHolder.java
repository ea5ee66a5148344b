/*
 * Hands out one cached compiled statement per holder, compiling it from createSql on first use,
 * and compiles a fresh statement for any caller that arrives while the cached one is taken.
 */
package db.support;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StatementHolder {
    public final RoomDatabase database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement cachedStatement;

    public StatementHolder(RoomDatabase database) {
        this.database = database;
    }

    public final SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        SupportSQLiteStatement stmt;
        // The caller that wins the flag gets the cached statement; a losing caller gets a newly
        // compiled statement each time.
        if (inUse.compareAndSet(false, true)) {
            if (cachedStatement == null) {
                String sql = createSql();
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                cachedStatement = database.getOpenHelper().getWritableDatabase().compileStatement(sql);
            }
            stmt = cachedStatement;
        } else {
            String sql = createSql();
            database.assertNotMainThread();
            database.assertNotSuspendingTransaction();
            stmt = database.getOpenHelper().getWritableDatabase().compileStatement(sql);
        }
        return stmt;
    }

    public final void release(SupportSQLiteStatement statement) {
        // Only returning the cached statement clears the flag; handing back a fresh one leaves it
        // set.
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }

    public abstract String createSql();
}
