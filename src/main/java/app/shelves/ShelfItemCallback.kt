package app.shelves

class ShelfItemCallback(private val callbacks: ShelvesAdapter.ShelfCallbacks?) : ItemClickHandler {
    /**
     * Items must be Shelf models; anything else throws ClassCastException.
     */
    override fun onItemClick(item: Any) {
        callbacks?.onShelfAction(item as ShelfModel.Shelf)
    }
}
