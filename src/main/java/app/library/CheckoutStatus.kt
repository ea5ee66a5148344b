/*
 * Lists three checkout states, and DueStatus is a second name for the same enum.
 */
package app.library

enum class CheckoutStatus {
    OUT,
    COMING_DUE,
    OVERDUE
}

typealias DueStatus = CheckoutStatus
