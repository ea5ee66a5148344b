/*
 * Key-set view of an immutable map: contains asks the map for a non-null value, and iteration and
 * copying delegate to the given entries list.
 */
package app.arrays;

import java.util.Iterator;

public final class KeySetView extends ImmutableSetBase {
    public KeySetView(ImmutableMapBase table, ArraySliceList entries) {
        this.table = table;
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object candidate) {
        return this.table.get(candidate) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.entries.listIterator(0);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] target) {
        return this.entries.copyIntoArray(offset, target);
    }

    @Override
    public final ImmutableListIterator unmodifiableIterator() {
        return this.entries.listIterator(0);
    }

    /**
     * The cast requires the table to be a SingleEntryMap, failing with ClassCastException
     * otherwise; the size returned is then always 1.
     */
    @Override
    public final int size() {
        ((SingleEntryMap) this.table).getClass();
        return 1;
    }

    public final transient ImmutableList entries;
    public final transient ImmutableMapBase table;
}
