/*
 * Holds one int constant, set to zero in a static initializer.
 */
package app.arrays;

public final class ZeroHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        ZeroHolder.class.getClassLoader();
    }
}
