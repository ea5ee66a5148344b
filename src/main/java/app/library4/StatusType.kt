/*
 * Availability statuses, each with the string value it carries.
 */
package app.library4

enum class StatusType(val value: String) {
    AVAILABLE("available"),
    ON_ORDER("on_order"),
    UNAVAILABLE("unavailable");
}
