/*
 * Serves each index of an ArrayStorage as a MapEntryView through the HashIterator base.
 */
package app.arrays;

public final class IndexedListView extends HashIterator {
    public final ArrayStorage backingList;

    public IndexedListView(ArrayStorage arrayStorage) {
        super(arrayStorage);
        this.backingList = arrayStorage;
    }

    @Override
    public final Object elementAt(int index) {
        // A new view is created on each call.
        return new MapEntryView(this.backingList, index);
    }
}
