package app.shelves

class ShelfActionCallback(private val callbacks: ShelvesAdapter.ShelfCallbacks?) : ItemClickHandler {
    /**
     * Items must be Carousel models; anything else throws ClassCastException.
     */
    override fun onItemClick(item: Any) {
        callbacks?.onShelfAction(item as ShelfModel.Carousel)
    }
}
