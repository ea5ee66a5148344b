/*
 * Set view over a map's keys: contains, isEmpty and size read the backing map live, so changes to
 * the map show through at once.
 */
package app.arrays;

import java.util.Map;

public class MapKeySet extends AbstractSetBase {
    public final Map backingMap;

    public MapKeySet(final Map backingMap) {
        // Rejects a null map with NullPointerException.
        backingMap.getClass();
        this.backingMap = backingMap;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.backingMap.containsKey(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
