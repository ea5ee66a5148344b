/*
 * Views an EntrySet's flat key/value array as a list of map entries. The list holds one entry per
 * pair and takes its size from the set's count.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.Objects;
import util.Checks;

public final class EntryList
		extends AbstractList2 {
	public final EntrySet source;

	public EntryList(final EntrySet source) {
		this.source = source;
	}

	@Override
	public final Object get(final int i) {
		// The index is checked against the number of pairs, not against the array length, which is
		// twice as long.
		Checks.checkElementIndex(i, this.source.count);
		final EntrySet source = this.source;
		// keys and values alternate in the entries array
		final int keyIndex = i + i;
		// For i = 2 the key is entries[4] and its value is entries[5].
		final Object key = source.entries[keyIndex];
		// A null key or value slot raises NullPointerException instead of producing an entry.
		Objects.requireNonNull(key);
		final Object value = source.entries[keyIndex + 1];
		Objects.requireNonNull(value);
		return new AbstractMap.SimpleImmutableEntry<>(key, value);
	}

	@Override
	public final int size() {
		return this.source.count;
	}
}
