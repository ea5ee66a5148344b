/*
 * Walks a MultimapAsMap's backing entries and returns each key with a fresh list view of its
 * values. remove deletes the current entry from the backing map, empties its collection and lowers
 * the owner's modCount by that collection's size. MultimapAsMap.clear depends on this to drain a
 * partial view.
 */
package app.arrays;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class ViewEntryIterator implements Iterator {
    /**
     * The collection from the latest next(); it is null before the first call and after remove,
     * which is how a repeated remove is detected.
     */
    public Collection currentValues;
    public final MultimapAsMap view;
    public final Iterator entries;

    public ViewEntryIterator(MultimapAsMap view) {
        this.view = view;
        this.entries = view.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) entries.next();
        currentValues = (Collection) entry.getValue();
        Object key = entry.getKey();
        ListMultiMap owner = (ListMultiMap) view.owner;
        List list = (List) entry.getValue();
        // Random-access value lists keep that capability in their wrapper.
        ValueList values = list instanceof RandomAccess ? new RandomAccessValueList(owner, key, list, null) : new ValueList(owner, key, list, null);
        return new KeyValueEntry(key, values);
    }

    @Override
    public final void remove() {
        if (!(currentValues != null)) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        entries.remove();
        // The size is read before clear, because clear would make it zero; for example, removing a
        // key with 3 values lowers modCount by 3.
        view.owner.modCount -= currentValues.size();
        currentValues.clear();
        // Clearing the field means a second remove without a new next() throws
        // IllegalStateException.
        currentValues = null;
    }
}
