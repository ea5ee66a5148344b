package app.multitype

/**
 * Receives the model of a tapped list row.
 */
fun interface ItemClickHandler<in T> {
    /**
     * Called with the model bound to the tapped row.
     */
    fun onItemClick(item: T)
}
