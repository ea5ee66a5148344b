/*
 * Holds a message row's binding together with the click handler and view model that MessageAdapter
 * reads back when it binds the row.
 */
package messages

import app.multitype.ItemClickHandler
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LibraryMessageBinding
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel

class MessageViewHolder(
    val binding: LibraryMessageBinding,
    val clickListener: ItemClickHandler<SystemMessageData>?,
    val viewModel: LibraryMessageListViewModel
) : RecyclerView.ViewHolder(binding.root)
