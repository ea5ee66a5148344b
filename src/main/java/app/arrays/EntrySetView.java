/*
 * Presents the entries of an ArrayStorage as a Set. Each operation first asks delegateOrNull for a
 * backing map and forwards to that map's entry set when one exists; otherwise it works on the
 * storage's own arrays. contains finds the key's index and compares the stored value with
 * StringFormatter.equal. remove hands the table, links, keys and values to
 * EventHelpers.removeEntry, then compacts and updates size and modCount.
 */
package app.arrays;

import app.codec.EventHelpers;
import app.common.StringFormatter;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public EntrySetView(ArrayStorage storage) {
        this.backingMap = storage;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Map delegate = this.backingMap.delegateOrNull();
        boolean result;
        if (delegate != null) {
            result = delegate.entrySet().contains(o);
        } else if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            ArrayStorage map = this.backingMap;
            Object key = entry.getKey();
            int index = map.indexOf(key);
            result = false;
            if (index != -1) {
                Object[] values = map.values;
                // getClass serves only as a null check, failing fast if the values array is
                // absent.
                values.getClass();
                result = false;
                if (StringFormatter.equal(values[index], entry.getValue())) {
                    result = true;
                }
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Iterator iterator() {
        ArrayStorage storage = this.backingMap;
        Map delegate = storage.delegateOrNull();
        Iterator iterator;
        if (delegate != null) {
            iterator = delegate.entrySet().iterator();
        } else {
            iterator = new IndexedListView(storage);
        }

        return iterator;
    }

    @Override
    public final boolean remove(Object value) {
        boolean removed;
        Map delegate = this.backingMap.delegateOrNull();
        if (delegate != null) {
            removed = delegate.entrySet().remove(value);
        } else if (value instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) value;
            ArrayStorage storage = this.backingMap;

            // When needsAllocArrays reports true, removal returns false without touching any
            // array.
            if (storage.needsAllocArrays()) {
                removed = false;
            } else {
                removed = true;
                // The low five bits of modCount set the mask width. If those bits hold 4, the mask
                // is (1 << 4) - 1 = 15, and the same mask goes to removeEntry and moveLastEntry.
                int lowestOneBit = (1 << (storage.modCount & 31)) - 1;
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                storage.table.getClass();
                storage.entries.getClass();
                storage.keys.getClass();
                storage.values.getClass();
                int type = EventHelpers.removeEntry(key, entryValue, lowestOneBit, storage.table, storage.entries, storage.keys, storage.values);
                // A result of -1 is treated as no match, so size and modCount are left unchanged.
                if (type == -1) {
                    removed = false;
                } else {
                    backingMap.moveLastEntry(type, lowestOneBit);
                    ArrayStorage target = this.backingMap;
                    target.size--;

                    // Adding 32 changes modCount only above its low five bits, so the mask stays
                    // the same while iterators holding the old count still see the change.
                    target.modCount += 32;
                }
            }
        } else {
            removed = false;
        }

        return removed;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    public final ArrayStorage backingMap;
}
