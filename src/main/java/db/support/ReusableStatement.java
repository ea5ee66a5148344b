/*
 * Pools SQL query objects by parameter capacity so their bind arrays are reused. obtain takes the
 * smallest pooled statement that fits or makes a new one, callers bind values through the
 * SupportSQLiteProgram methods, bindTo replays them onto a real program, and release returns the
 * statement to the static pool. Every access to the pool is synchronized on the pool itself.
 */
package db.support;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class ReusableStatement implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * Keyed by capacity, so releasing a statement whose capacity is already pooled replaces the
     * earlier one.
     */
    public static final TreeMap<Integer, ReusableStatement> pool = new TreeMap<>();

    public volatile String sql;
    public int count;
    public final int capacity;
    public final int[] bindTypes;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    public ReusableStatement(int capacity) {
        this.capacity = capacity;
        // Arrays hold capacity + 1 slots because bind indexes start at 1 and slot 0 is left
        // unused; capacity 3 gives arrays of length 4 for indexes 1 to 3.
        this.bindTypes = new int[capacity + 1];
        this.longValues = new long[capacity + 1];
        this.doubleValues = new double[capacity + 1];
        this.stringValues = new String[capacity + 1];
        this.blobValues = new byte[capacity + 1][];
    }

    public static ReusableStatement obtain(int count, String sql) {
        synchronized (pool) {
            // ceilingEntry picks the smallest capacity of at least count: with pooled capacities 4
            // and 8, obtain(5) reuses the 8, and obtain(9) creates a new statement of capacity 9.
            final Map.Entry<Integer, ReusableStatement> entry = pool.ceilingEntry(count);
            if (entry != null) {
                pool.remove(entry.getKey());
                final ReusableStatement stmt = entry.getValue();
                stmt.sql = sql;
                stmt.count = count;
                return stmt;
            }
        }
        final ReusableStatement stmt = new ReusableStatement(count);
        stmt.sql = sql;
        stmt.count = count;
        return stmt;
    }

    public final void release() {
        synchronized (pool) {
            pool.put(capacity, this);
            // Trim the pool by dropping the largest statements.
            if (pool.size() > 15) {
                // Trimming starts only above 15 entries and removes the largest capacities down to
                // 10; at 16 entries, 6 are dropped.
                int count = pool.size() - 10;
                final Iterator<Integer> keys = pool.descendingKeySet().iterator();
                while (count-- > 0) {
                    keys.next();
                    keys.remove();
                }
            }
        }
    }

    @Override
    public final String getSql() {
        return sql;
    }

    @Override
    public final int getArgCount() {
        return count;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram binder) {
        for (int i = 1; i <= count; i++) {
            // Type 0, the initial array value, matches no case, so a slot that was never bound is
            // skipped rather than bound as null.
            switch (bindTypes[i]) {
                case 1: {
                    binder.bindNull(i);
                    break;
                }
                case 2: {
                    binder.bindLong(i, longValues[i]);
                    break;
                }
                case 3: {
                    binder.bindDouble(i, doubleValues[i]);
                    break;
                }
                case 4: {
                    binder.bindString(i, stringValues[i]);
                    break;
                }
                case 5: {
                    binder.bindBlob(i, blobValues[i]);
                    break;
                }
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void bindNull(int index) {
        bindTypes[index] = 1;
    }

    @Override
    public final void bindLong(int index, long value) {
        bindTypes[index] = 2;
        longValues[index] = value;
    }

    @Override
    public final void bindDouble(int index, double value) {
        bindTypes[index] = 3;
        doubleValues[index] = value;
    }

    @Override
    public final void bindString(int index, String value) {
        bindTypes[index] = 4;
        stringValues[index] = value;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        bindTypes[index] = 5;
        blobValues[index] = value;
    }

    @Override
    public final void clearBindings() {
        // Resetting every type to 1 makes each slot bind as null; long and double values stay in
        // place, since their type no longer selects them.
        Arrays.fill(bindTypes, 1);
        Arrays.fill(stringValues, null);
        Arrays.fill(blobValues, null);
        sql = null;
    }
}
