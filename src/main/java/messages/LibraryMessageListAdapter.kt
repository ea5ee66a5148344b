/*
 * Shows system messages in a multi-type list whose single item factory is a MessageAdapter for
 * SystemMessageData, wired to the given click listener. bindMessages updates each message in
 * place: it sets the read flag from the stored read records, formats the timestamp text, and
 * builds the content description. It then submits the rebuilt list.
 */
package messages

import app.multitype.MultiTypeAdapter
import app.location3.AppHelpers
import app.prefs.AccountPreferences
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel
import formatting.MessageFormatterHelper

class LibraryMessageListAdapter(
    val storage: AccountPreferences,
    val viewModel: LibraryMessageListViewModel,
    listener: MessageClickListener?
) : MultiTypeAdapter(
    viewModel.itemFactoryEntry(
            clickListener = listener
    ).toMap()
) {

    fun bindMessages(messages: List<SystemMessageData>) {
        val messageList = mutableListOf<SystemMessageData>()
        // When no read records are stored, each message is checked against an empty list.
        val list = storage.readMessagesData ?: emptyList()

        for (message in messages) {
            // Read when a stored read record is newer than the message's last update.
            message.isMessageRead = AppHelpers.isReadAfterUpdate(
                    message,
                    list
            )

            message.timeStampText = MessageFormatterHelper.format(viewModel.messageFormatter, message)

            // This uses the timestamp formatted just above, so that step must come first. Null
            // fields fall back to empty text and unread.
            message.contentDescription =
                    viewModel
                            .formatMessageTitle(
                                    message.timeStampText ?: "",
                                    message.message ?: "",
                                    message.isMessageRead ?: false
                            )
            messageList.add(message)
        }

        // The message objects were changed in place, so the old and new entries are the same
        // instances. The list is cleared before the rebuilt copy is submitted.
        submitList(null)
        submitList(messageList.toList())
    }

    companion object {
        /**
         * Builds the single item-class-to-factory pair passed to the superclass constructor. It
         * runs before the adapter exists, so it lives in the companion as an extension on the view
         * model.
         */
        private fun LibraryMessageListViewModel.itemFactoryEntry(
            clickListener: MessageClickListener?
        ): List<Pair<Class<*>, MessageAdapter>> {
            val adapter = MessageAdapter(
                this,
                ClickListenerAdapter(clickListener)
            )

            return listOf(Pair(adapter.itemClass, adapter))
        }
    }

    /**
     * Receives the tapped message through ClickListenerAdapter.
     */
    interface MessageClickListener {
        fun onMessageClick(systemMessageData: SystemMessageData)
    }
}
