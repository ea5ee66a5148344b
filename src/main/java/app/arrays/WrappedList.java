/*
 * List view over the values stored under one key of an AbstractMultiMap; each access first runs
 * refreshIfEmpty and then delegates to the underlying list. Changes move owner.modCount with the
 * value count: add adds one, addAll adds the number inserted, remove subtracts one, and set leaves
 * it alone. When the list goes from empty to non-empty, addToMap is called, and removal ends with
 * removeIfEmpty.
 */
package app.arrays;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends AvailabilityState implements List
{
    public final AbstractMultiMap owner;

    public WrappedList(final AbstractMultiMap owner, final Object key, final List list, final AvailabilityState availabilityState) {
        super(owner, key, list, availabilityState);
        this.owner = owner;
    }

    @Override
    public final void add(final int index, final Object element) {
        this.refreshIfEmpty();
        // Emptiness is read before inserting because after the add the list is never empty, and
        // the first value would otherwise not be registered in the map.
        final boolean empty = this.delegate.isEmpty();
        ((List)this.delegate).add(index, element);
        final AbstractMultiMap owner = this.owner;
        ++owner.modCount;
        if (empty) {
            this.addToMap();
        }
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        // An empty collection returns false at once, leaving modCount and the map untouched.
        if (collection.isEmpty()) {
            return false;
        }
        // Taking the size before the insert lets the count grow by exactly the number of values
        // added: 2 values before and 5 after adds 3.
        final int size = this.size();
        final boolean addAll = ((List)this.delegate).addAll(n, collection);
        if (addAll) {
            final int size2 = this.delegate.size();
            final AbstractMultiMap owner = this.owner;
            owner.modCount += size2 - size;
            // A list that was empty before this call is registered in the map after the insert.
            if (size == 0) {
                this.addToMap();
                return true;
            }
        }
        return addAll;
    }

    @Override
    public final Object get(final int index) {
        this.refreshIfEmpty();
        return ((List)this.delegate).get(index);
    }

    @Override
    public final int indexOf(final Object o) {
        this.refreshIfEmpty();
        return ((List)this.delegate).indexOf(o);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        this.refreshIfEmpty();
        return ((List)this.delegate).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        this.refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final Object remove(final int n) {
        this.refreshIfEmpty();
        final Object remove = ((List)this.delegate).remove(n);
        final AbstractMultiMap owner = this.owner;
        --owner.modCount;
        this.removeIfEmpty();
        return remove;
    }

    @Override
    public final Object set(final int n, final Object o) {
        this.refreshIfEmpty();
        // Replacing a value keeps the size the same, so modCount is not changed.
        return ((List)this.delegate).set(n, o);
    }

    @Override
    public final List subList(final int n, final int n2) {
        this.refreshIfEmpty();
        final AbstractMultiMap owner = this.owner;
        final Object key = this.key;
        final List list = ((List)this.delegate).subList(n, n2);
        AvailabilityState availabilityState;
        // Nested sublists point at the outermost wrapper, so every view of this key shares one
        // ancestor.
        if (this.ancestor == null) {
            availabilityState = this;
        }
        else {
            availabilityState = this.ancestor;
        }
        owner.getClass();
        // Sublists that implement RandomAccess are wrapped as StringsDataSource and the rest as
        // WrappedList, both with the same owner, key and ancestor.
        if (list instanceof RandomAccess) {
            return new StringsDataSource(owner, key, list, availabilityState);
        }
        return new WrappedList(owner, key, list, availabilityState);
    }

    @Override
    public final ListIterator listIterator(final int n) {
        this.refreshIfEmpty();
        return new WrappedListIterator(this, n);
    }
}
