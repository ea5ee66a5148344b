/*
 * Declares a single method that reports an int size.
 */
package app.codec;

public interface Countable {
  int getSize();
}
