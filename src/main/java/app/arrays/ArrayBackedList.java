/*
 * Supplies the HashIterator parent with element reads from the storage's elements array, indexed
 * directly by position.
 */
package app.arrays;

public final class ArrayBackedList extends HashIterator {
    public final ArrayStorage source;

    public ArrayBackedList(ArrayStorage arrayStorage) {
        super(arrayStorage);
        this.source = arrayStorage;
    }

    @Override
    public final Object elementAt(int index) {
        Object[] objArr = this.source.elements;
        // Fails fast with NullPointerException when elements is null.
        objArr.getClass();
        return objArr[index];
    }
}
