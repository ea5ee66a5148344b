/*
 * Base for entry-set views whose clear, isEmpty and size go straight to the map held by the
 * MapEntrySet subclass, so every instance must be a MapEntrySet or these casts throw
 * ClassCastException. Bulk removal and bulk retention first try the generic path and switch to
 * per-element work only when that path throws UnsupportedOperationException.
 */
package app.arrays;

import ae.Checks;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractKeySet extends AbstractSetBase {
    @Override
    public final void clear() {
        ((MapEntrySet) this).map.clear();
    }

    @Override
    public final boolean isEmpty() {
        return ((MapEntrySet) this).map.isEmpty();
    }

    @Override
    public abstract boolean contains(final Object o);

    @Override
    public final boolean removeAll(final Collection c) {
        // Fails fast with NullPointerException on a null collection before any removal is tried.
        c.getClass();
        try {
            return Checks.removeAllImpl(this, c);
        }
        catch (UnsupportedOperationException ex) {
            final Iterator iterator = c.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                // Fallback path: each element is removed through MapEntrySet.remove, and the
                // result is true if any single removal changed the set.
                changed |= ((MapEntrySet)this).remove(iterator.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        }
        catch (UnsupportedOperationException ex) {
            int n;
            // Sizes the key set so n keys fit under the default 0.75 load factor. A size of 2
            // gives 3, a size of 6 gives 6/0.75+1 = 9, and sizes from 2^30 up are capped at
            // Integer.MAX_VALUE.
            if ((n = collection.size()) < 3) {
                ArrayUtils.checkNonNegative(n, "expectedSize");
                ++n;
            }
            else if (n < 1073741824) {
                n = (int)(n / 0.75f + 1.0f);
            }
            else {
                n = Integer.MAX_VALUE;
            }
            final HashSet<Object> set = new HashSet<Object>(n);
            for (final Object next : collection) {
                if (!this.contains(next)) {
                    continue;
                }
                if (!(next instanceof Map.Entry)) {
                    continue;
                }
                // Only entries that this set contains add their keys here; the key set from
                // keySetCache is then told to retain those keys.
                set.add(((Map.Entry)next).getKey());
            }
            return ((AbstractSetBase)((MapEntrySet)this).map.keySetCache.get()).retainAll(set);
        }
    }

    @Override
    public final int size() {
        return ((MapEntrySet) this).map.size();
    }
}
