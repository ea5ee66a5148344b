package com.selsanex.ui.fragments.mainfragments.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.selsanex.durhamcounty.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment.BibViewHolder
import imaging.isValidBitmap
import imaging.normalizeBitmap

/**
 * Target for loading jacket bitmaps on the home page.
 *
 * Logic:
 * - If bitmap is valid: show jacketImageView, hide emptyJacketLayout,
 *   normalize bitmap and set it
 * - If bitmap is invalid: hide jacketImageView, show emptyJacketLayout
 */
class JacketBitmapTarget(
    private val holder: BibViewHolder
) : CustomTarget<Bitmap>() {

    /**
     * An invalid bitmap shows the empty jacket placeholder instead of the image.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (!isValidBitmap(resource)) {
            (holder.findCachedViewById(R.id.jacketImageView) as ImageView).visibility = View.GONE
            (holder.findCachedViewById(R.id.emptyJacketLayout) as RelativeLayout).visibility = View.VISIBLE
        } else {
            (holder.findCachedViewById(R.id.jacketImageView) as ImageView).visibility = View.VISIBLE
            (holder.findCachedViewById(R.id.emptyJacketLayout) as RelativeLayout).visibility = View.GONE
            // Only bitmaps that pass validation are normalized before display.
            val normalizedBitmap = normalizeBitmap(resource)
            (holder.findCachedViewById(R.id.jacketImageView) as ImageView).setImageBitmap(normalizedBitmap)
        }
    }

    /**
     * Nothing is done here, so the layout keeps its current visibility while loading.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // No-op
    }
}
