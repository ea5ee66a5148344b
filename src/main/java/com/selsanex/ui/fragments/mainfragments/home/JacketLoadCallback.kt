/*
 * Reacts to the outcome of a jacket image request for a bib row on the home page. On failure it
 * hides the image view and shows the empty jacket layout; on success it leaves display to the
 * target.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.selsanex.durhamcounty.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment.BibViewHolder

/**
 * Image load callback for home page jacket images.
 */
class JacketLoadCallback(
    private val holder: BibViewHolder
) : RequestListener<Bitmap> {

    /**
     * Returning false does not consume the result, so Glide still delivers the bitmap to the
     * request's target.
     */
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // No-op
        return false
    }

    /**
     * The holder's cached views are toggled so the row shows the empty jacket layout in place of a
     * missing image.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        (holder.findCachedViewById(R.id.jacketImageView) as ImageView).visibility = View.GONE
        (holder.findCachedViewById(R.id.emptyJacketLayout) as RelativeLayout).visibility = View.VISIBLE
        // Returning false lets Glide also run the target's own failure handling after these
        // visibility changes.
        return false
    }
}
