package app.shelves2

import app.library.BibData

/**
 * Forwards clicks on carousel items to the holder's [ShelfCarouselViewHolder.onItemClick], if it has one.
 */
class CarouselItemClickForwarder(private val holder: ShelfCarouselViewHolder) : (BibData) -> Unit {
    /**
     * A null onItemClick on the holder makes the click a no-op.
     */
    override fun invoke(it: BibData) {
        holder.onItemClick?.invoke(it)
    }
}
