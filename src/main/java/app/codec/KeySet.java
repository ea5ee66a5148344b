/*
 * Key set view in which a key is present when the owning map returns non-null for it. Iteration
 * and array copying come from the stored key list.
 */
package app.codec;

import java.util.Iterator;

public final class KeySet
		extends CollectionBase {
	public final transient ArrayBase map;
	public final transient AbstractList2 keys;

	public KeySet(final ArrayBase map, final IndexedArray keys) {
		this.map = map;
		this.keys = keys;
	}

	@Override
	public final boolean contains(final Object object) {
		return this.map.get(object) != null;
	}

	@Override
	public final Iterator iterator() {
		return this.keys.listIterator(0);
	}

	@Override
	public final int copyIntoArray(final Object[] array) {
		return this.keys.copyIntoArray(array);
	}

	/**
	 * The cast in this method throws ClassCastException unless the backing map is a
	 * SingleEntryMap.
	 */
	@Override
	public final int size() {
		// the backing map always holds exactly one entry
		((SingleEntryMap) this.map).getClass();
		return 1;
	}
}
