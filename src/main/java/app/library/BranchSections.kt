package app.library

/**
 * The sectionData type depends on type, so callers must cast it to match.
 */
data class BranchSections(val title: String, val type: BranchDetailSection, val sectionData: Any?)
