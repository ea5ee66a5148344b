/*
 * Forwards list item clicks to an optional message click listener, and does nothing when that
 * listener is null.
 */
package messages

import app.multitype.ItemClickHandler
import com.selsanex.core.datamodels.SystemMessageData

class ClickListenerAdapter(
    private val listener: LibraryMessageListAdapter.MessageClickListener?,
) : ItemClickHandler<SystemMessageData> {
    override fun onItemClick(item: SystemMessageData) {
        listener?.onMessageClick(item)
    }
}
