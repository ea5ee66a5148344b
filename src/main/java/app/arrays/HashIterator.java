/*
 * Walks an ArrayStorage by index from 0 to size minus 1, with subclasses deciding through
 * elementAt what each index yields. It records modCount at construction, and next and remove throw
 * ConcurrentModificationException when the storage's count no longer matches. nextIndex becomes -1
 * once iteration ends. currentIndex holds the last returned index until remove resets it to -1, so
 * each remove needs a preceding next.
 */
package app.arrays;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class HashIterator implements Iterator {
    public HashIterator(ArrayStorage map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.currentIndex = -1;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        boolean result;
        if (this.nextIndex >= 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            if (!this.hasNext()) {
                throw new NoSuchElementException();
            } else {
                int index = this.nextIndex;
                currentIndex = index;
                Object element = this.elementAt(index);
                int following = this.nextIndex + 1;
                ArrayStorage storage = this.map;
                int updated;
                // With size 3, returning index 2 makes following 3, so nextIndex becomes -1 and
                // hasNext turns false.
                if (following >= storage.size) {
                    updated = -1;
                } else {
                    updated = following;
                }

                nextIndex = updated;
                return element;
            }
        }
    }

    @Override
    public final void remove() {
        ArrayStorage storage = this.map;
        if (storage.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            boolean hasCurrent;
            if (this.currentIndex >= 0) {
                hasCurrent = true;
            } else {
                hasCurrent = false;
            }
            if (!hasCurrent) {
                throw new IllegalStateException("no calls to next() since the last call to remove()");
            } else {
                // The expected count moves by 32 before the storage removal runs, the same step
                // EntrySetView.remove adds to modCount.
                int modCount = this.expectedModCount + 32;
                this.expectedModCount = modCount;
                Object[] keys = storage.keys;
                keys.getClass();
                storage.remove(keys[this.currentIndex]);
                // Stepping back one makes the next call revisit the removed entry's index; if
                // iteration had already ended, -1 becomes -2 and hasNext stays false.
                int previous = this.nextIndex - 1;
                this.nextIndex = previous;
                this.currentIndex = -1;
            }
        }
    }

    public final ArrayStorage map;
    public int expectedModCount;
    public int nextIndex;
    public int currentIndex;
}
