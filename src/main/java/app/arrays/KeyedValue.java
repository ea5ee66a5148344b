/*
 * A field-less final class whose only members are overrides of equals and hashCode.
 */
package app.arrays;

public final class KeyedValue {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
