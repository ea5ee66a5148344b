package app.bibs.list

import android.view.View
import app.library.BibData

/** Forwards the card click for this position's bib to the holder's [BibViewHolder.onBibClicked]. */
internal class BibClickLambda(
    private val holder: BibViewHolder,
    private val bib: BibData
) : Function1<View, Unit> {

    /**
     * The bib is the one captured at bind time, not looked up from the position.
     */
    override fun invoke(view: View) {
        holder.onBibClicked(bib)
    }
}
