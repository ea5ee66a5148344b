package app.bibs.list

import android.graphics.Bitmap
import app.component.BookJacketBinder
import app.databinding.BibBriefBinding
import app.library.BibData

class BibCoverListener(
    private val bib: BibData,
    private val binding: BibBriefBinding
) : j7.d_2<Bitmap> {

    /**
     * Success is left to the target.
     */
    override fun a(resource: Bitmap) {}

    /**
     * On load failure the placeholder jacket is bound.
     */
    override fun b(): Unit = BookJacketBinder.bindJacket(bib, binding)
}
