package app.library

/**
 * Each property is bound to the upper-case key given in its annotation; all are nullable, so a key
 * absent from the data leaves that flag null.
 */
data class ItemStatus(
        @dd.b_2("OVERDUE") var overdue: StatusFlag?,
        @dd.b_2("COMING_DUE") var dueSoon: StatusFlag?,
        @dd.b_2("READY_FOR_PICKUP") var readyForPickUp: StatusFlag?,
        @dd.b_2("IN_TRANSIT") var inTransit: StatusFlag?,
        @dd.b_2("AVAILABLE") var available: StatusFlag?,
        @dd.b_2("UNAVAILABLE") var unavailable: StatusFlag?,
        @dd.b_2("NOT_YET_AVAILABLE") var notYetAvailable: StatusFlag?,
        @dd.b_2("SUSPENDED") var suspended: StatusFlag?,
        @dd.b_2("OUT") var out: StatusFlag?
)
