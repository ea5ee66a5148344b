package app.multitype

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of mixed models, each row made by the [ItemFactory] registered for its model class.
 */
open class MultiTypeAdapter(private val factories: Map<Class<*>, ItemFactory>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(FactoryDiffCallback(factories)) {

    /**
     * The view type is the layout of the factory that handles this item.
     */
    override fun getItemViewType(position: Int): Int = factoryFor(factories, getItem(position)).getLayoutRes()

    /**
     * Factories that share a layout would all be served by the first one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        factories.values.first { it.getLayoutRes() == viewType }.createViewHolder(parent as RecyclerView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The same lookup as in getItemViewType, so the holder comes from this factory's
        // createViewHolder.
        factoryFor(factories, item).bindViewHolder(item, holder)
    }

    private class FactoryDiffCallback(private val factories: Map<Class<*>, ItemFactory>) : DiffUtil.ItemCallback<Any>() {
        /**
         * Items of different classes are never the same item. This check keeps areContentsTheSame
         * to pairs of one class.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem.javaClass == newItem.javaClass && factoryFor(factories, oldItem).areItemsTheSame(oldItem, newItem)

        // Called only for items that areItemsTheSame matched, so both have the same class.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            factoryFor(factories, oldItem).areContentsTheSame(oldItem, newItem)
    }

    /**
     * An exact class match comes first. Otherwise map order decides among matching supertypes, and
     * an item no factory handles throws NoSuchElementException.
     */
    private companion object {
        /**
         * The factory registered for the item's class, or else for a supertype of it.
         */
        fun factoryFor(factories: Map<Class<*>, ItemFactory>, item: Any): ItemFactory =
            factories[item.javaClass] ?: factories.entries.first { it.key.isInstance(item) }.value
    }
}
