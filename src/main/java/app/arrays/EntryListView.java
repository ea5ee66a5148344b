/*
 * Presents an ImmutableEntrySet's interleaved key and value array as a list of immutable map
 * entries, sized by the set's size field.
 */
package app.arrays;

import java.util.AbstractMap;

import app.common.StringFormatter;

public final class EntryListView extends ImmutableList {
    public final ImmutableEntrySet source;

    public EntryListView(ImmutableEntrySet immutableEntrySet) {
        super();
        this.source = immutableEntrySet;
    }

    @Override
    public final Object get(int index) {
        StringFormatter.checkIndex(index, this.source.size);
        ImmutableEntrySet immutableEntrySet = this.source;
        // Keys and values are stored interleaved.
        int keyIndex = index + index;
        Object key = immutableEntrySet.entries[keyIndex];
        // getClass() makes a null key or value fail with NullPointerException.
        key.getClass();
        Object value = immutableEntrySet.entries[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
