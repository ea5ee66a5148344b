/*
 * An empty final class with no state or behavior.
 */
package app.arrays;

public final class EmptyStubA {
}
