/*
 * Wraps an object array as an immutable list over its first length slots, with a shared EMPTY
 * instance of length zero.
 */
package app.arrays;

import app.common.StringFormatter;

public final class ImmutableArrayList extends ImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    /**
     * Only slots 0 to length minus 1 of elements belong to the list. internalArray returns the
     * array itself, not a copy.
     */
    public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        StringFormatter.checkIndex(index, this.length);
        Object obj = this.elements[index];
        obj.getClass();
        return obj;
    }

    @Override
    public final int copyInto(int offset, Object[] target) {
        // With offset 2 and length 3 this fills target[2] to target[4] and returns 5, the next
        // free slot.
        System.arraycopy(this.elements, 0, target, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int trailingSize() {
        return this.length;
    }

    @Override
    public final int leadingOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
}
