/*
 * Handles the failure side of a bib cover load by binding the placeholder jacket, and leaves
 * success entirely to the request's target.
 */
package app.bibs.list

import android.graphics.Bitmap
import app.component.BookJacketBinder
import app.databinding.BibBriefBinding
import app.library.BibData
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BibCoverListener(
    private val bib: BibData,
    private val binding: BibBriefBinding
) : RequestListener<Bitmap> {

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false

    /**
     * Returning false, as onResourceReady also does, lets Glide go on and notify the target
     * itself.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        BookJacketBinder.bindJacket(bib, binding)
        return false
    }
}
