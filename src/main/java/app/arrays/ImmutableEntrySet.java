/*
 * Set view of an immutable map's entries, holding the map, an entries array and a fixed size.
 * Membership is decided by looking the key up in the map. Iteration and array copying go through
 * one EntryListView that is built on first use and reused afterwards.
 */
package app.arrays;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public ImmutableEntrySet(ImmutableMapBase table, Object[] entries, int size) {
        this.table = table;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final boolean contains(Object candidate) {
        boolean found = false;
        if(candidate instanceof Map.Entry) {
            Object key = ((Map.Entry)candidate).getKey();
            Object value = ((Map.Entry)candidate).getValue();
            // A null entry value never matches, and neither does a key absent from the map, since
            // equals against a null lookup result is false.
            if(value != null && value.equals(this.table.get(key))) {
                found = true;
            }
        }
        return found;
    }

    @Override
    public final Iterator iterator() {
        // The list view of the entries is created on first use and cached.
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] target) {
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(offset, target);
    }

    @Override
    public final ImmutableListIterator unmodifiableIterator() {
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    /**
     * Size is fixed at construction and is not recomputed from the entries array.
     */
    @Override
    public final int size() {
        return this.size;
    }

    public final transient Object[] entries;
    public final transient ImmutableMapBase table;
    public final transient int size;
}
