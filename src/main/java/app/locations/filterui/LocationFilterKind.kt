/*
 * Filter sections; each key is the section id that rows carry.
 */
package app.locations.filterui

enum class LocationFilterKind(private val key: String) {
  OPEN_NOW("OPEN_NOW"),
  FACILITIES("FACILITIES");
  fun getKey(): String = key
}
