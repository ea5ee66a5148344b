/*
 * One-entry immutable map with its key at keyValues[0] and its value at keyValues[1]. size is
 * always 1.
 */
package app.arrays;

public final class SingletonImmutableMap extends ImmutableMap {
  public final transient Object[] keyValues;

  @Override
  public final Object get(Object key) {
    Object[] entries = this.keyValues;
    // A null key returns null. The getClass calls throw NullPointerException if a stored slot read
    // here is null.
    if (key != null) {
      Object storedKey = entries[0];
      storedKey.getClass();
      if (storedKey.equals(key)) {
        Object storedValue = entries[1];
        storedValue.getClass();
        return storedValue;
      }
    }
      return null;
  }

  public SingletonImmutableMap(Object[] keyValues) {
    this.keyValues = keyValues;
  }

  @Override
  public final int size() {
    return 1;
  }
}
