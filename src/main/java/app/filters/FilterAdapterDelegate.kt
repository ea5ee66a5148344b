/*
 * Supplies one RecyclerView row type to the multitype list: either collapsible section headers or
 * shelf rows, fixed by which constructor runs. Each constructor sets viewType and data together,
 * and every override branches on viewType, casting items, holders and data to the types that
 * constructor implies. data is the header title string in one mode and the shelves view model in
 * the other.
 */
package app.filters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemClickHandler
import app.multitype.ItemFactory
import app.databinding.ItemStatusBinding
import app.databinding.TwoTextBinding
import app.search.StringResolver
import app.shelves.ShelfItemCallback
import app.shelves.ShelfModel
import app.shelves2.ActionViewHolder
import app.shelves2.ButtonClickHandler
import app.ui.setAccessibilityRole
import app.ui.setOnClickAction
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel

// viewType 0 handles expandable section headers, any other value handles shelves
class FilterAdapterDelegate : ItemFactory {

    val viewType: Int
    val data: Any
    constructor(data: String,
                listener: ItemClickHandler<ExpandableSectionHeader>) : super(ExpandableSectionHeader::class.java, listener) {
        this.viewType = 0
        this.data = data
    }

    constructor(stringsDataSource: MyShelvesViewModel,
                listener: ShelfItemCallback) : super(ShelfModel.Shelf::class.java, listener) {
        this.viewType = 1
        this.data = stringsDataSource
    }

    /**
     * Items passed in must be of the class registered for this viewType, or the casts throw
     * ClassCastException; headers are compared with data-class equality over all fields.
     */
    override fun areItemsTheSame(o: Any, o1: Any): Boolean {
        return when(viewType) {
            0 -> {
                val first = o as ExpandableSectionHeader
                val second = o1 as ExpandableSectionHeader
                return first == second
            }
            else -> {
                val first = o as ShelfModel.Shelf
                val second = o1 as ShelfModel.Shelf
                return first == second
            }
        }

    }

    /**
     * Headers match on id alone, and shelves on label alone.
     */
    override fun areContentsTheSame(o: Any, o1: Any): Boolean {
        return when(viewType) {
            0 -> {
                val first = o as ExpandableSectionHeader
                val second = o1 as ExpandableSectionHeader
                return first.id == second.id
            }
            else -> {
                val first = o as ShelfModel.Shelf
                val second = o1 as ShelfModel.Shelf
                return first.label == second.label
            }
        }
    }

    override fun bindViewHolder(o: Any, viewHolder: RecyclerView.ViewHolder) {
        when (viewType) {
            0 -> {
                val item = o as ExpandableSectionHeader
                val holder = viewHolder as ExpandableHeaderViewHolder
                // This shadows the data field with the constructor string, which becomes
                // binding.title for every header this instance binds.
                val data = data as String
                val binding = holder.binding
                binding.item = item
                val itemView = binding.root
                // A tap forwards the bound header to the holder's click handler; a null handler
                // makes the tap do nothing.
                itemView.setOnClickAction { holder.onClick?.onItemClick(item) }
                binding.title = data
                // Applies the bindings now rather than on the next frame, so a recycled row never
                // shows the previous item's values.
                binding.executePendingBindings()
            }
            else -> {
                val item = o as ShelfModel.Shelf
                val viewHolder = viewHolder as ActionViewHolder
                val binding = viewHolder.binding
                binding.item = item
                val itemView = binding.root
                // For example, a label of "Read" and a value of 12 are read out as "Read, 12".
                itemView.contentDescription = "${item.label}, ${item.value}"
                itemView.setAccessibilityRole(viewHolder.strings)
                itemView.setOnClickAction(ButtonClickHandler(item, viewHolder))
                binding.executePendingBindings()
            }
        }
    }

    override fun createViewHolder(recyclerView: RecyclerView): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding: ItemStatusBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.context),  R.layout.item_expandable_section_header, recyclerView, false)
                return ExpandableHeaderViewHolder(binding, clickHandler)
            }
            else -> {
                val binding: TwoTextBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.context),  R.layout.item_my_shelves_layout, recyclerView, false)
                // The view model given to the second constructor must also be a StringResolver, or
                // this cast fails.
                val stringsDataSource = data as StringResolver
                return ActionViewHolder(binding, stringsDataSource, clickHandler)
            }
        }
    }

    /**
     * Must name the same layout that createViewHolder inflates for the viewType.
     */
    override fun getLayoutRes(): Int {
        return when(viewType) {
            0 -> R.layout.item_expandable_section_header
            else -> R.layout.item_my_shelves_layout
        }
    }
}
