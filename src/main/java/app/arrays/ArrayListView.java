/*
 * Exposes the elements of an ArrayStorage's array by index through the HashIterator base.
 */
package app.arrays;

public final class ArrayListView extends HashIterator {
    public final ArrayStorage backingList;

    public ArrayListView(ArrayStorage arrayStorage) {
        super(arrayStorage);
        this.backingList = arrayStorage;
    }

    @Override
    public final Object elementAt(int index) {
        Object[] objArr = this.backingList.array;
        // Fails with NullPointerException if the array is null.
        objArr.getClass();
        return objArr[index];
    }
}
