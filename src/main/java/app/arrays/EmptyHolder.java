/*
 * An empty final class with no fields or methods of its own.
 */
package app.arrays;

public final class EmptyHolder
{
}
