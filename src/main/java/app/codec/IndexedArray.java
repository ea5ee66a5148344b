/*
 * Presents a strided view of an array as a list whose size is the given length rather than the
 * array's length.
 */
package app.codec;

import java.util.Objects;
import util.Checks;

public final class IndexedArray
		extends AbstractList2 {
	public final transient Object[] elements;
	public final transient int offset;
	public final transient int length;

	public IndexedArray(final int offset, final int length, final Object[] elements) {
		this.elements = elements;
		this.offset = offset;
		this.length = length;
	}

	@Override
	public final Object get(final int i) {
		// The index must be below length. With offset 1, i = 3 reads elements[7].
		Checks.checkElementIndex(i, this.length);
		// every second slot, starting at the offset
		final Object element = this.elements[i + i + this.offset];
		// A null slot throws NullPointerException instead of being returned.
		Objects.requireNonNull(element);
		return element;
	}

	@Override
	public final int size() {
		return this.length;
	}
}
