package app.arrays;

import util.StringFormatter;

/**
 * Immutable list reading every other slot of a shared array, starting at offset.
 */
public final class ArraySliceList extends ImmutableList {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;

  public ArraySliceList(int offset, int length, Object[] elements) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    StringFormatter.checkIndex(index, this.length);
    // Entries are stored in pairs, so the element sits at an even slot after the offset.
    Object element = this.elements[index + index + this.offset];
    // Throws NullPointerException when the slot holds null.
    element.getClass();
    return element;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
