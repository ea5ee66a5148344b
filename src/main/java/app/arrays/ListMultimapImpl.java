/*
 * Multimap whose get wraps the list stored for a key, or a new empty ArrayList if none is stored.
 * It chooses the RandomAccess wrapper when the list supports indexed access.
 */
package app.arrays;

import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public class ListMultimapImpl extends AbstractMultiMap implements ListMultimap {
    @Override
    public final WrappedList get(Object obj) {
        List list = (List) this.map.get(obj);
        if (list == null) {
            // The new list is not put into map here.
            list = new ArrayList(3);
        }
        if (list instanceof RandomAccess) {
            return new WrappedRandomAccessList(this, obj, list, null);
        }
        return new WrappedList(this, obj, list, null);
    }

    public ListMultimapImpl(ArrayStorage arrayStorage) {
        super(arrayStorage);
    }
}
