/*
 * Passes a clicked bib on to onBibSelected, and does nothing when callbacks is null.
 */
package app.shelves

import app.library.BibData

class BibClickLambda(private val callbacks: ShelvesAdapter.ShelfCallbacks?) : (BibData) -> Unit {
    override fun invoke(bib: BibData) {
        callbacks?.onBibSelected(bib)
    }
}
