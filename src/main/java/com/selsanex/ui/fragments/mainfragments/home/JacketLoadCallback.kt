package com.selsanex.ui.fragments.mainfragments.home

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment.BibViewHolder

/**
 * Image load callback for home page jacket images.
 */
class JacketLoadCallback(
    private val holder: BibViewHolder
) : j7.d_2<Bitmap> {

    /**
     * A successful load is handled by JacketBitmapTarget, so nothing is done here.
     */
    override fun a(resource: Bitmap) {
        // No-op
    }

    /**
     * On a failed load the jacket image is hidden and the empty jacket layout is shown, as for an
     * invalid bitmap.
     */
    override fun b() {
        (holder.findCachedViewById(R.id.jacketImageView) as ImageView).visibility = View.GONE
        (holder.findCachedViewById(R.id.emptyJacketLayout) as RelativeLayout).visibility = View.VISIBLE
    }
}
