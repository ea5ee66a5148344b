/*
 * Names six kinds of branch detail section, in declaration order.
 */
package app.library

enum class BranchDetailSection {
    NAME,
    CONTACT,
    HOURS,
    CLOSURES,
    FACILITIES,
    FEATURES
}
