/*
 * Collects non-null objects into a growing array and hands that array to an ImmutableArrayList
 * without copying it. After build, forceCopy is set so the next write copies the array first,
 * which leaves the built list unchanged. ensureCapacity does both the growth and this
 * copy-on-write step, and add and addAll call it before every write.
 */
package app.arrays;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ObjectArrayBuilder extends CollectionBuilder {
    /**
     * The array starts with 4 slots; only the first size entries hold elements.
     */
    public Object[] contents = new Object[4];
    /**
     * True after build shares contents with a list; the next ensureCapacity then clones the array
     * before any write.
     */
    public boolean forceCopy;
    public int size = 0;

    public final void add(Object obj) {
        // Null elements are rejected.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] array = this.contents;
        int i = this.size;
        this.size = i + 1;
        array[i] = obj;
    }

    public final void addAll(Collection collection) {
        if (collection instanceof Collection) {
            int size = this.size;
            ensureCapacity(collection.size() + size);
            // A CopyableCollection writes its elements straight into contents starting at index
            // size, and its return value becomes the new size; capacity was already ensured above.
            if (collection instanceof CopyableCollection) {
                CopyableCollection copyableCollection = (CopyableCollection) collection;
                Object[] array = this.contents;
                this.size = copyableCollection.copyInto(size, array);
                return;
            }
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            add(it.next());
        }
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] array = this.contents;
        int length = array.length;
        if (length < minCapacity) {
            // Grows by about half; for example, length 4 needing 5 becomes 4 + 2 + 1 = 7.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < minCapacity) {
                // If half-again is still too small, the size becomes twice the highest power of
                // two below minCapacity: length 4 needing 20 gives 2 × 16 = 32.
                newCapacity = Integer.highestOneBit(minCapacity - 1) + Integer.highestOneBit(minCapacity - 1);
            }
            // A negative size means the arithmetic overflowed int, so it is capped at
            // Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.contents = Arrays.copyOf(array, newCapacity);
            // The new array is not shared with any built list, so no copy is needed.
            this.forceCopy = false;
            return;
        }
        if (this.forceCopy) {
            this.contents = (Object[]) array.clone();
            this.forceCopy = false;
        }
    }

    public final ImmutableArrayList build() {
        // From this point the array is shared with the returned list, so later adds must copy it
        // first.
        this.forceCopy = true;
        Object[] array = this.contents;
        int i = this.size;
        ListSentinel listSentinel = ImmutableList.sentinel;
        // An empty builder returns the shared EMPTY list instead of wrapping its array.
        return i == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(i, array);
    }
}
