package app.library

/**
 * Both fields are nullable, so a missing status or count stays null.
 */
data class SummariesHolds(
    /** hold status */
    val status: ItemStatus?,

    /**
     * total number of operative holds
     *
     * ```
     * type: integer
     * ```
     */
    val totalOperative: Int?
)

typealias HoldsSummary = SummariesHolds
