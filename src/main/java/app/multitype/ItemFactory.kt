package app.multitype

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates, binds and compares the rows of one model class in a [MultiTypeAdapter]. The layout
 * doubles as the row's view type, so two factories of one adapter must not share a layout.
 */
abstract class ItemFactory(val itemClass: Class<*>, clickHandler: ItemClickHandler<*>?) {

    /**
     * The click handler given at construction; its item type is the one the subclass binds.
     */
    @Suppress("UNCHECKED_CAST")
    val clickHandler: ItemClickHandler<Any?>? = clickHandler as ItemClickHandler<Any?>?

    abstract fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean

    /**
     * Called only for pairs that areItemsTheSame matched.
     */
    abstract fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean

    /**
     * The parent is the adapter's RecyclerView.
     */
    abstract fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder

    /**
     * The item is an instance of itemClass or one of its subtypes.
     */
    abstract fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder)

    /**
     * This value is the view type. onCreateViewHolder takes the first factory whose layout matches
     * it.
     */
    @LayoutRes
    abstract fun getLayoutRes(): Int
}
