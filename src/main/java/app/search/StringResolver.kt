/*
 * Declares key-based string lookup, plural selection by count, a loading accessibility label and
 * the full name.
 */
package app.search

interface StringResolver {
  val loadingAccessibilityLabel: String?
  fun getString(key: String) : String
  fun getQuantityString(quantityMap: HashMap<PluralCategory, String>, count: Int): String?
  fun getStringOrDefault(key: String, defaultString: String ): String?
  val fullName : String
}
