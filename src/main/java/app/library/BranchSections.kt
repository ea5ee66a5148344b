/*
 * Pairs a titled section with its type and untyped list, and sectionData simply returns that list.
 */
package app.library

data class BranchSection(val title: String, val type: BranchDetailSection, val list: Any?) {
    val sectionData: Any? get() = list
}
