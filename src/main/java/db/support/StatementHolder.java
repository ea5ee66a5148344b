package db.support;

import java.util.concurrent.atomic.AtomicBoolean;

import k2.f_2;

/**
 * Hands out one reusable compiled statement per holder. A caller that arrives while it is taken
 * gets a new, uncached statement instead.
 */
public abstract class StatementHolder {
    public final DatabaseOwner database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile f_2 cachedStatement;

    public StatementHolder(DatabaseOwner database) {
        this.database = database;
    }

    public final f_2 acquire() {
        database.checkAccess();
        f_2 stmt;
        // Only the caller that flips inUse from false to true may use or create the cached
        // statement.
        if (inUse.compareAndSet(false, true)) {
            if (cachedStatement == null) {
                String sql = createSql();
                database.checkAccess();
                database.checkState();
                cachedStatement = database.openHelper.v0().F(sql);
            }
            stmt = cachedStatement;
        } else {
            String sql = createSql();
            database.checkAccess();
            database.checkState();
            stmt = database.openHelper.v0().F(sql);
        }
        return stmt;
    }

    public final void release(f_2 statement) {
        // Releasing a statement that is not the cached one leaves the flag unchanged.
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }

    public abstract String createSql();
}
