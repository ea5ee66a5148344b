/*
 * Holds one mutable static reference, which is null until assigned.
 */
package app.arrays;

public final class SharedHolder {
    public static SharedHolder instance;
}
