/*
 * Maps the counts 0, 1 and 2 to plural categories through a lookup keyed by value.
 */
package app.search

enum class PluralCategory(private val value: Int) {
  ZERO(0), ONE(1), OTHER(2);

  companion object {
    private val map = values().associate { it.value to it }
    fun getMap() = map
  }
}
