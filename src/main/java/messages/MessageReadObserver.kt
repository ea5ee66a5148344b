/*
 * Handles a fragment result that carries an isRead flag. When the flag is true, it reloads the
 * stored read records into the fragment, records the flag, and rebinds the view model's current
 * messages so the read markers refresh. A false or missing flag changes nothing.
 */
package messages

import android.os.Bundle
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment

class MessageReadObserver(
    private val fragment: LibraryMessageListFragment
) : (String, Bundle) -> Unit {
    override operator fun invoke(
        requestKey: String,
        result: Bundle
    ) {
        val isRead = result.getBoolean("isRead")

        if (isRead) {
            fragment.messages =
                    fragment.sharedPreferenceStorage.readMessagesData
                            ?: emptyList()

            fragment.isRead = isRead

            // A null message list is rebound as an empty list.
            val messages =
                    fragment.viewModel.messageList.value as ArrayList<SystemMessageData>?
                            ?: emptyList()

            fragment.libraryMessageListAdapter.bindMessages(messages)
        }
    }
}
