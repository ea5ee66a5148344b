/*
 * Every equals or hashCode call here throws a NullPointerException.
 */
package app.arrays;

public final class HashCodeStub {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
