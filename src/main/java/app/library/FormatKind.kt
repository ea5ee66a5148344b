/*
 * Lists format kinds; PHYSICAL is the only constant defined.
 */
package app.library

enum class FormatKind {
    PHYSICAL
}
