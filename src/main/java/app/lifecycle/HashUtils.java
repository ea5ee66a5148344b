/*
 * Mixes a string's hash into a seed: ("a", 1, 31) gives (1 + 97) * 31 = 3038.
 */
package app.lifecycle;

public final class HashUtils {
  public static int hashCombine(String value, int seed, int prime) {
    return (seed + value.hashCode()) * prime;
  }
}
