/*
 * Glide target that scales a loaded bitmap to 292 dp wide, keeping its aspect ratio, then crops
 * its top to at most 160 dp.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.selsanex.durhamcounty.R
import app.ui.dpToPx
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class StaffListImageTarget(
    private val holder: HomeFragment.StaffListViewHolder,
) : CustomTarget<Bitmap>() {
    /**
     * Nothing is done on clear, so the image view keeps its last bitmap.
     */
    override fun onLoadCleared(drawable: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        val targetWidthPx = dpToPx(292)
        val targetHeightPx = dpToPx(160)

        // Scale the bitmap to match targetWidthPx
        val scaleFactor = bitmap.width.toFloat() / targetWidthPx
        // For example, with a 584x320 px target and a 1168x960 bitmap, the factor is 2 and the
        // height becomes 480. The crop then keeps the top 320 rows, and a shorter result keeps its
        // full height.
        val scaledHeight = (bitmap.height / scaleFactor).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidthPx, scaledHeight, true)

        // Crop to targetWidthPx x targetHeightPx
        val croppedBitmap = Bitmap.createBitmap(
            scaledBitmap, 0, 0, targetWidthPx, minOf(targetHeightPx, scaledBitmap.height)
        )

        // Set the cropped bitmap
        holder.findView<ImageView>(R.id.staffListImageView).setImageBitmap(croppedBitmap)
    }
}
