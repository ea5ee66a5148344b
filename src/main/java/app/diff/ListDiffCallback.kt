/*
 * Tells DiffUtil how an old and a new list differ. It uses equals() both for item identity and for
 * contents, so an item whose data changed counts as a removal plus an insertion.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * The constructor takes the new list first, then the old one.
 */
class ListDiffCallback<T : Any>(
    val newList: List<T>,
    val oldList: List<T>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }


    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
}
