/*
 * Lets a shelves-list item factory work with its own model type: the untyped overrides that the
 * base ItemFactory calls cast each item to T and then forward it to the typed abstract methods
 * below.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemClickHandler
import app.multitype.ItemFactory
import app.shelves.ShelfModel

/**
 * An [ItemFactory] for one kind of shelves-list model, with the item typed.
 */
abstract class ShelfItemAdapterBase<T : ShelfModel>(itemClass: Class<T>, clickHandler: ItemClickHandler<*>?) :
    ItemFactory(itemClass, clickHandler) {
    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean
    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    abstract fun bindViewHolder(item: T, viewHolder: RecyclerView.ViewHolder)

    /**
     * Each item is cast to T without checking it against itemClass, so every item must be of the
     * class this factory was built for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = areItemsTheSame(oldItem as T, newItem as T)

    @Suppress("UNCHECKED_CAST")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = areContentsTheSame(oldItem as T, newItem as T)

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) = bindViewHolder(item as T, holder)
}
