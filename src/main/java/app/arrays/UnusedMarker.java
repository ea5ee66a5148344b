/*
 * Declares an empty final class that carries no state or behavior.
 */
package app.arrays;

public final class UnusedMarker {
}
