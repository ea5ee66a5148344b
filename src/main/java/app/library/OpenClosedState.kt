/*
 * Enumerates exactly two states, OPEN and CLOSED, with no intermediate value.
 */
package app.library

enum class OpenClosedState {
    OPEN,
    CLOSED,
}
