/*
 * Entry view over a flat array of alternating keys and values, with a pair count. Membership
 * lookups go to the owning map. Iteration and array copying use an EntryList that is built on
 * first use and cached in cachedList.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet
		extends CollectionBase {
	public final transient ArrayBase map;
	public final transient Object[] entries;
	public final transient int count;

	public EntrySet(final ArrayBase map, final Object[] entries, final int count) {
		this.map = map;
		this.entries = entries;
		this.count = count;
	}

	@Override
	public final boolean contains(final Object object) {
		if (object instanceof Map.Entry) {
			final Map.Entry entry = (Map.Entry) object;
			final Object key = entry.getKey();
			final Object value = entry.getValue();
			// A null value never matches, and an entry counts only when the map returns an equal
			// value for its key.
			if (value != null && value.equals(this.map.get(key))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final Iterator iterator() {
		AbstractList2 list = this.cachedList;
		// The list is built once and reused by both iterator and copyIntoArray, which share the
		// same cachedList field.
		if (list == null) {
			list = new EntryList(this);
			this.cachedList = list;
		}
		return list.listIterator(0);
	}

	@Override
	public final int copyIntoArray(final Object[] array) {
		AbstractList2 list = this.cachedList;
		if (list == null) {
			list = new EntryList(this);
			this.cachedList = list;
		}
		return list.copyIntoArray(array);
	}

	@Override
	public final int size() {
		return this.count;
	}
}
