/*
 * Binding adapters that load a remote image into an ImageView and set a view's focus and
 * accessibility. A Glide request fetches the image as a bitmap. The request is stored in the
 * view's tag so that the next binding can cancel it. Too-small or failed images become a fixed
 * placeholder. Accepted images are rescaled to the view's width limit, with the height kept in
 * proportion and capped.
 */
package com.selsanex.ui.viewhelpers.bindingadapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.selsanex.durhamcounty.R
import android.content.res.Resources
import app.library4.ShimmerState

/**
 * The largest side an image may take: the view's max size, or the screen width when the view sets
 * none (ImageView's default max is Int.MAX_VALUE).
 */
private fun calculateMaxSize(max: Int): Int =
    if (max == Int.MAX_VALUE) Resources.getSystem().displayMetrics.widthPixels else max

/**
 * Used for a null url, a failed load and images under 48 pixels on a side.
 */
private fun setPlaceholderImage(view: ImageView, context: Context) {
    view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_empty_bib))
}

@BindingAdapter("bindImage")
fun loadImageInto(imageView: ImageView, url: String?, context: Context) {
    (imageView.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
    // Any earlier request kept in the tag is cleared first, so a recycled view no longer receives
    // the previous image when that load completes.
    imageView.tag = null
    // A null url skips loading and shows the placeholder straight away.
    url?.let {
        val imageTarget = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                // do nothing
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // An image must be at least 48 pixels wide and tall. Anything smaller counts as
                // unusable.
                val isImageValid = resource.width >= 48 &&
                    resource.height >= 48
                if (isImageValid.not()) {
                    setPlaceholderImage(imageView, context)
                    return
                }

                // scale and fix aspect ratio
                val maxWidth = imageView.maxWidth
                val maxHeight = imageView.maxHeight
                // The width is always set to the limit, so smaller images are scaled up. For
                // example, with no max width on a 1080 px screen, a 540x300 image gives a ratio of
                // 0.5 and a height of 600. That height is then capped by maxHeight, or by the
                // screen width when maxHeight is unset. The result is a 1080x600 bitmap.
                val calculatedMaxWidth = calculateMaxSize(maxWidth)
                val aspectRatio = resource.width.toFloat() / calculatedMaxWidth
                var calculatedImageHeight = (resource.height / aspectRatio).toInt()
                calculatedImageHeight = minOf(calculatedImageHeight, calculateMaxSize(maxHeight))
                val scaledDownBitmap = Bitmap.createScaledBitmap(
                    resource, calculatedMaxWidth, calculatedImageHeight,
                    true
                )
                imageView.setImageBitmap(scaledDownBitmap)
            }
        }

        val requestListener = object : RequestListener<Bitmap> {
            // Returning false lets the result go on to imageTarget.onResourceReady.
            override fun onResourceReady(
                resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean = false

            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
            ): Boolean {
                // Showing the placeholder here covers network and decode errors, which never reach
                // imageTarget.onResourceReady.
                setPlaceholderImage(imageView, context)
                return false
            }
        }

        // The returned target is kept in the tag, so the next call to this adapter on the same
        // view can cancel it.
        imageView.tag = Glide.with(context).asBitmap().load(it)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(requestListener)
            .into(imageTarget)
    } ?: setPlaceholderImage(imageView, context)
}

@BindingAdapter("focusableBasedOn")
fun updateFocusability(view: View, enabled: Boolean?, state: ShimmerState<*>?) {
    // A null enabled counts as false for both kinds of focus.
    view.isFocusable = enabled ?: false
    view.isFocusableInTouchMode = enabled ?: false
    // The view still stays visible to accessibility services when the shimmer state holds content,
    // even while it cannot take focus.
    view.importantForAccessibility = if (enabled == true || state is ShimmerState.Content) {
        View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else View.IMPORTANT_FOR_ACCESSIBILITY_NO
}
