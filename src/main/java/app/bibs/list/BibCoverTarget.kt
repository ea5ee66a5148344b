/*
 * Receives a bib's cover bitmap from Glide and shows it in the row, or shows the placeholder
 * jacket instead when the bitmap fails the validity check.
 */
package app.bibs.list

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.component.BookJacketBinder
import app.databinding.BibBriefBinding
import app.library.BibData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imaging.isValidBitmap
import imaging.normalizeBitmap

class BibCoverTarget(
    private val bib: BibData,
    private val binding: BibBriefBinding
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Fall back to the placeholder jacket when the loaded cover can't be used
        if (isValidBitmap(resource)) {
            binding.jacketImageView.visibility = View.VISIBLE
            binding.placeholderLayout.visibility = View.GONE
            // The image view shows the normalized copy, not the raw resource.
            val resizedBitmap = normalizeBitmap(resource)
            binding.jacketImageView.setImageBitmap(resizedBitmap)
        } else {
            BookJacketBinder.bindJacket(bib, binding)
        }
    }

    /**
     * Clearing the request leaves the row's views as they are.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
