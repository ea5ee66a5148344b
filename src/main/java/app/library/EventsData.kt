/*
 * Mutable event record in which only the ID is required; every other field is nullable and
 * defaults to null.
 */
package app.library

data class EventsData(
    var eventID: String,
    var title: String? = null,
    var month: String? = null,
    var day: String? = null,
    var branchId: String? = null,
    var branchName: String? = null,
    var eventDuration: String? = null,
    var isVirtual: Boolean? = null,
    var isFeatured: Boolean? = null,
    var isCancelled: Boolean? = null
)
