package app.bibs.list

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.component.BookJacketBinder
import app.databinding.BibBriefBinding
import app.library.BibData
import imaging.BitmapUtils

class BibCoverTarget(
    private val bib: BibData,
    private val binding: BibBriefBinding
) : k7.c_2<Bitmap>() {

    /**
     * Runs when the bitmap is ready; an unusable bitmap falls back to the placeholder jacket.
     */
    override fun a(resource: Bitmap) {
        // Fall back to the placeholder jacket when the loaded cover can't be used
        if (BitmapUtils.isValidCover(resource)) {
            // The cover view is shown and the placeholder hidden only for a valid cover.
            binding.jacketImageView.visibility = View.VISIBLE
            binding.placeholderLayout.visibility = View.GONE
            val resizedBitmap = BitmapUtils.resize(resource)
            binding.jacketImageView.setImageBitmap(resizedBitmap)
        } else {
            BookJacketBinder.bindJacket(bib, binding)
        }
    }

    /**
     * Left empty; the listener binds the placeholder on failure.
     */
    override fun i(errorDrawable: Drawable?) {}
}
