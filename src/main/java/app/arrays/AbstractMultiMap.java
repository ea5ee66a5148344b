/*
 * Base multimap that keeps each key's values in a list inside a map that must start empty;
 * modCount goes up by one for each value that put adds successfully.
 */
package app.arrays;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class AbstractMultiMap extends BaseMultimap implements Serializable {
    public transient Map map;
    public transient int modCount;

    public AbstractMultiMap(ArrayStorage map) {
        // A starting map that already holds entries is rejected with IllegalArgumentException.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    @Override
    public final boolean put(Object key, Long value) {
        Collection collection = (Collection) this.map.get(key);
        if (collection == null) {
            // A key's first value creates its list with an initial capacity of three.
            ArrayList newCollection = new ArrayList(3);
            if (!newCollection.add(value)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            this.modCount++;
            this.map.put(key, newCollection);
            return true;
        }
        if (collection.add(value)) {
            this.modCount++;
            return true;
        }
        return false;
    }
}
