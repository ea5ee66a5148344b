/*
 * A size-bounded cache that evicts the least recently used entries. The LinkedHashMap is
 * access-ordered, so the eldest entry sits first, and trimToSize removes entries from the front
 * until currentSize fits. Subclasses override getSize and onItemEvicted; by default each item
 * counts as 1.
 */
package app.io2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruResourceCache<T, Y> {

    public final LinkedHashMap cache;
    public long currentSize;
    public long maxSize;

    public LruResourceCache(long maxSize) {
        this.cache = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public int getSize(Y item) {
        return 1;
    }

    public void onItemEvicted(T key, Y item) {
    }

    public final synchronized Y put(T key, Y item) {
        long size = getSize(item);
        // An item as large as the whole cache is never stored and is reported as evicted at once.
        // Example: with maxSize 10, an item of size 10 is rejected.
        if (size >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        if (item != null) {
            currentSize += size;
        }
        Object put = cache.put(key, item);
        if (put != null) {
            currentSize -= getSize((Y) put);
            // Replacing an entry with an equal value skips the eviction callback; only a differing
            // old value is reported.
            if (!put.equals(item)) {
                onItemEvicted(key, (Y) put);
            }
        }
        trimToSize(maxSize);
        return (Y) put;
    }

    public final synchronized void trimToSize(long size) {
        Map.Entry e = null;
        while (currentSize > size) {
            Iterator it = cache.entrySet().iterator();
            e = (Map.Entry) it.next();
            Object value = e.getValue();
            currentSize -= getSize((Y) value);
            Object key = e.getKey();
            it.remove();
            onItemEvicted((T) key, (Y) value);
        }
    }
}
