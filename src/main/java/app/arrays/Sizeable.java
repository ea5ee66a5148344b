/*
 * Interface for objects that report their size as an int.
 */
package app.arrays;

public interface Sizeable {
    int size();
}
