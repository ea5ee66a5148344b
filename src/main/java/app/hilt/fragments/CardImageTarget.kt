/*
 * Handles avatar loading results for SwitchAccountsFragment. A loaded bitmap is left to Glide to
 * show, and a failed load switches the sheet to its text fallback.
 */
package app.hilt.fragments

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CardImageTarget(private val fragment: SwitchAccountsFragment) : RequestListener<Bitmap> {
    // The image view shows the loaded bitmap on its own.
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false

    /**
     * Hides the avatar and shows the status text, the same fallback the fragment uses when the
     * card has no avatar URL. Returning false lets Glide go on to its own failure handling for the
     * target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        fragment.binding.avatar.visibility = View.GONE
        fragment.binding.statusText.visibility = View.VISIBLE
        return false
    }
}
