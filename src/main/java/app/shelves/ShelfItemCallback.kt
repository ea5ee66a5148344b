/*
 * Passes clicked items to onShelfAction; each item must be a ShelfModel.Shelf, or the cast throws.
 */
package app.shelves

import app.multitype.ItemClickHandler

class ShelfItemCallback(private val callbacks: ShelvesAdapter.ShelfCallbacks?) : ItemClickHandler<Any> {
    override fun onItemClick(item: Any) {
        callbacks?.onShelfAction(item as ShelfModel.Shelf)
    }
}
