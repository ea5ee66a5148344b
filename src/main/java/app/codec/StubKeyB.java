/*
 * Declares a final class with a no-argument constructor that overrides equals and hashCode.
 */
package app.codec;

public final class StubKeyB {
  public StubKeyB() {}

  @Override
  public boolean equals(Object o) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
