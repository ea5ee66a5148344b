/*
 * Mutable account counts and fee owed, all starting at zero.
 */
package app.library

class AccountStatusData {
    var overdue: Int = 0
    var dueSoon: Int = 0
    var ready: Int = 0
    var feeOwed: Double = 0.0
}
