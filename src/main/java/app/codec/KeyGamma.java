package app.codec;

// equals and hashCode always throw a NullPointerException.
public final class KeyGamma {
  /**
   * Throws on any call, even with the same object.
   */
  @Override
  public final boolean equals(Object o) {
    throw null;
  }

  /**
   * Putting an instance in a hash map throws.
   */
  @Override
  public final int hashCode() {
    throw null;
  }
}
