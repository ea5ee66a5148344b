/*
 * Wraps a nullable list of system message ids; SystemMessageIdList is an alias for it.
 */
package app.library

data class SystemMessageListModel(
    val items: List<Long>?
)

typealias SystemMessageIdList = SystemMessageListModel
