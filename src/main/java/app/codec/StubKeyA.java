/*
 * Declares a final class with a no-argument constructor that overrides equals and hashCode.
 */
package app.codec;

public final class StubKeyA {
  public StubKeyA() {}

  @Override
  public boolean equals(Object o) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
