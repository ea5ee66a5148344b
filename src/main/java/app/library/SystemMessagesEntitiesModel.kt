/*
 * Maps system message ids to their data, and the map may be null; SystemMessagesModel is an alias
 * for it.
 */
package app.library

import com.selsanex.core.datamodels.SystemMessageData

data class SystemMessagesEntitiesModel(
    val systemMessages: Map<Long, SystemMessageData>?
)

typealias SystemMessagesModel = SystemMessagesEntitiesModel
