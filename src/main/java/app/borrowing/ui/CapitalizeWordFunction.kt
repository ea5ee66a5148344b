/*
 * Wraps the factory's capitalize as a function for joinToString's transform.
 */
package app.borrowing.ui

class CapitalizeWordFunction(private val factory: BorrowingItemFactory) : (String) -> String {
    override fun invoke(s: String): String {
        return factory.capitalize(s)
    }
}
