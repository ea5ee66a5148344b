package app.codec;

// Map holding one key/value pair: the key in entries[0], the value in entries[1].
public final class SingleEntryMap extends ReadOnlyMap {
  public final transient Object[] entries;

  /**
   * Returns null for a null or unequal key.
   */
  @Override
  public final Object get(Object key) {
    Object[] e = this.entries;
    Object v =
        null;
    if (key != null
        && (e[0].equals(key))) {
      v = e[1];
      // Throws NullPointerException when the stored value is null.
      v.getClass();
    }
    return v;
  }

  /**
   * The array is kept as given; later writes to it show through.
   */
  public SingleEntryMap(Object[] entries) {
    this.entries = entries;
  }

  @Override
  public final int size() {
    return 1;
  }
}
