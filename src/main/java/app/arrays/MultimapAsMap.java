/*
 * Presents a multimap's map from keys to value collections as a Map view. Lookups and iteration
 * wrap each stored list in a ValueList or RandomAccessValueList bound to the owner and key.
 * Removals empty the stored collection and lower the owner's modCount by its size, so that counter
 * stays in step with the values held. ViewEntryIterator walks the same backing map and is used by
 * clear when this view does not cover the owner's whole map.
 */
package app.arrays;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapAsMap extends FacetFilter {
    public final AbstractMultiMap owner;
    /**
     * Maps keys to value collections; it may be the owner's own map, which clear checks by
     * identity, or a different map.
     */
    public final transient Map map;

    public MultimapAsMap(AbstractMultiMap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override // java.util.Map
    public final void clear() {
        Map map = this.map;
        Map ownerMap = this.owner.map;
        // When this view wraps the owner's whole map, every collection is emptied, the map is
        // cleared and modCount is reset to 0 in one pass.
        if (map == ownerMap) {
            Iterator it = ownerMap.values().iterator();
            while (it.hasNext()) {
                ((Collection) it.next()).clear();
            }
            this.owner.map.clear();
            this.owner.modCount = 0;
            return;
        }
        // Otherwise entries are removed one at a time through the iterator, which lowers modCount
        // by each removed collection's size.
        ViewEntryIterator viewEntryIterator = new ViewEntryIterator(this);
        while (viewEntryIterator.hasNext()) {
            viewEntryIterator.next();
            viewEntryIterator.remove();
        }
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        // Throws NullPointerException for a null map before the try block, which would otherwise
        // swallow it.
        map.getClass();
        boolean contains = false;
        try {
            contains = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            // Keys the backing map cannot handle count as absent.
        }
        return contains;
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        // Delegates to the backing map, so this view equals any Map holding the same keys mapped
        // to equal collections.
        return this == obj || this.map.equals(obj);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        Map map = this.map;
        map.getClass();
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            // Keys the backing map cannot handle count as absent.
        }
        Collection collection = (Collection) value;
        // An absent key, or one the backing map rejects, yields null rather than an empty list.
        if (collection == null) {
            return null;
        }
        // The owner must be a ListMultiMap and every stored collection a List; otherwise these
        // casts throw ClassCastException.
        ListMultiMap listOwner = (ListMultiMap) this.owner;
        List list = (List) collection;
        // A new wrapper is made on each call, and RandomAccess lists get the random-access wrapper
        // so that capability is kept.
        return list instanceof RandomAccess ? new RandomAccessValueList(listOwner, obj, list, null) : new ValueList(listOwner, obj, list, null);
    }

    @Override // java.util.Map
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override // java.util.Map
    public final Set keySet() {
        // The key set comes from the owner, not from this view's map.
        return this.owner.createKeySet();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        // Returns a new ArrayList copy of the removed values, then empties the stored collection;
        // for a key with 2 values, it returns a 2-element list and lowers modCount by 2.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        ArrayList removed = new ArrayList(3);
        removed.addAll(collection);
        this.owner.modCount -= collection.size();
        collection.clear();
        return removed;
    }

    @Override // java.util.Map
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
