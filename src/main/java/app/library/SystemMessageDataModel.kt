/*
 * Turns a list of system message ids plus an entity map into SystemMessageData. Mapping happens
 * only when both are present and every id resolves in the map. isValid performs that check, and
 * mapToData returns an empty list when it fails.
 */
package app.library

import com.selsanex.core.datamodels.SystemMessageData

import java.util.ArrayList

data class SystemMessageDataModel(private val systemMessages: SystemMessageIdList, private val entities: SystemMessagesModel?) : MappableData<ArrayList<SystemMessageData>> {
    override fun isValid(): Boolean {
        systemMessages.items ?: return false
        entities ?: return false

        // An empty id list counts as valid.
        return with(systemMessages.items) {
            if (isNotEmpty()) {
                // Null ids and ids missing from the map are dropped, so any such id makes the
                // count fall short of the list size.
                mapNotNull {
                    it?.let { key ->
                        entities.systemMessages?.get(key)
                    }
                }.size == size
            } else {
                true
            }
        }
    }

    override fun mapToData(): ArrayList<SystemMessageData> {
        return arrayListOf<SystemMessageData>().apply {
            if (isValid()) {
                // Results keep the order of the id list.
                systemMessages.items?.forEach { key ->
                    val systemMessage = entities?.systemMessages?.get(key)
                    systemMessage?.let {
                        add(it)
                    }
                }
            }
        }
    }
}
