/*
 * Passes clicked items to onShelfAction; each item must be a ShelfModel.Carousel, or the cast
 * throws.
 */
package app.shelves

import app.multitype.ItemClickHandler

class ShelfActionCallback(private val callbacks: ShelvesAdapter.ShelfCallbacks?) : ItemClickHandler<Any> {
    override fun onItemClick(item: Any) {
        callbacks?.onShelfAction(item as ShelfModel.Carousel)
    }
}
