/*
 * Describes one closure entry; status pairs an OpenClosedState with optional text.
 */
package app.library

data class BranchClosure(val title: String, val date: String, val status: Pair<OpenClosedState, String?>)
