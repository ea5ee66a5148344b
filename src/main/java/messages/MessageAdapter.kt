/*
 * One item factory switches on kind for every operation: diffing, view holder creation, binding
 * and layout choice. The public constructors fix kind, payload and item class together, so the
 * casts in each branch line up. Any kind other than 0 takes the header branch.
 */
package messages

import app.multitype.ItemClickHandler
import app.multitype.ItemFactory
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailTextBinding
import app.databinding.LibraryMessageBinding
import app.filters.FilterViewHolder
import app.filters.SectionHeader
import app.location3.AppHelpers
import app.ui.setOnClickAction
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel

// kind 0 binds library messages (payload is the view model), kind 1 binds section headers (payload is the title)
class MessageAdapter private constructor(
    private val kind: Int,
    private val payload: Any,
    itemClass: Class<*>,
    clickHandler: ItemClickHandler<*>?
) : ItemFactory(itemClass, clickHandler) {

    constructor(viewModel: LibraryMessageListViewModel, clickListener: ClickListenerAdapter) :
            this(kind = 0, payload = viewModel, itemClass = SystemMessageData::class.java, clickHandler = clickListener)

    constructor(title: String) : this(1, title, SectionHeader::class.java, null)

    /**
     * Content sameness delegates to each item type's equals, which decides whether a row is
     * rebound.
     */
    override fun areContentsTheSame(a: Any, b: Any): Boolean {
        return when (kind) {
            0 -> (a as SystemMessageData) == (b as SystemMessageData)
            else -> (a as SectionHeader) == (b as SectionHeader)
        }
    }

    /**
     * Identity is by id, so a message whose fields change but whose id stays the same is treated
     * as the same row, updated.
     */
    override fun areItemsTheSame(a: Any, b: Any): Boolean {
        return when (kind) {
            0 -> (a as SystemMessageData).id == (b as SystemMessageData).id
            else -> {
                val headerA = a as SectionHeader
                val headerB = b as SectionHeader
                headerA.id == headerB.id
            }
        }
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        when (kind) {
            0 -> {
                val rawData = item as SystemMessageData
                val data = rawData
                val viewHolder = holder as MessageViewHolder
                val binding = viewHolder.binding
                binding.setMessage(data)
                binding.setViewModel(viewHolder.viewModel)
                // The click action is set again on every bind, so a reused holder always reports
                // the item it currently shows.
                viewHolder.binding.root.setOnClickAction {
                    viewHolder.clickListener?.onItemClick(data)
                }
                // This applies the binding variables immediately instead of waiting for a later
                // pass.
                binding.executePendingBindings()
            }
            else -> {
                val rawData = item as SectionHeader
                val data = rawData
                val viewHolder = holder as FilterViewHolder
                val selectionTitle = payload as String
                val binding = viewHolder.binding
                binding.setState(data)
                binding.setSecondText(selectionTitle)
                val titleCount = data.totalCount
                // For example, title "Branch" with totalCount 3 passes ["Branch", "3"], while a
                // count of 0 passes only ["Branch"].
                val firstText = AppHelpers.joinNonBlankStrings(
                    if (titleCount > 0) {
                        listOf(
                            data.title,
                            titleCount.toString()
                        )
                    } else {
                        listOf(data.title)
                    }
                )
                binding.setFirstText(firstText)
                binding.executePendingBindings()
            }
        }
    }

    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> {
                val binding = LibraryMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The unchecked cast holds because the message constructor accepts only a
                // ClickListenerAdapter, which handles SystemMessageData.
                MessageViewHolder(
                    binding,
                    clickHandler as ItemClickHandler<SystemMessageData>?,
                    payload as LibraryMessageListViewModel
                )
            }
            else -> {
                val binding = DetailTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Header rows reuse the filter view holder built on the detail text binding.
                FilterViewHolder(binding)
            }
        }
    }

    /**
     * The layout resource follows the same kind split as creation and binding.
     */
    override fun getLayoutRes(): Int {
        return when (kind) {
            0 -> R.layout.item_library_message
            else -> R.layout.item_section_header
        }
    }
}
