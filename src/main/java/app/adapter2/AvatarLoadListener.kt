package app.adapter2

import android.graphics.Bitmap
import android.view.View
import app.databinding.ProfileBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * When the avatar can't be loaded, the avatar is hidden and the name shown in its place.
 */
class AvatarLoadListener(private val binding: ProfileBinding) : RequestListener<Bitmap> {
    /**
     * Swaps the avatar for the name so the card never shows an empty image.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        binding.mAvatar.visibility = View.GONE
        binding.mNameText.visibility = View.VISIBLE
        // False lets Glide still pass the failure to the target, so its error handling runs too.
        return false
    }

    /**
     * Nothing changes on success; false lets Glide set the bitmap on the target.
     */
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
