/*
 * Declares only equals and hashCode overrides and holds no state.
 */
package app.arrays;

public final class KeyHolder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
