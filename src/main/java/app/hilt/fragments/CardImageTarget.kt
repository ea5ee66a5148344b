package app.hilt.fragments

import android.graphics.Bitmap
import android.view.View

/**
 * Load target for the avatar; on failure the avatar is hidden and the status text shown.
 */
class CardImageTarget(private val fragment: SwitchAccountsFragment) : j7.d_2<Bitmap> {
    // The image view shows the loaded bitmap on its own.
    override fun a(resource: Bitmap) {}

    override fun b() {
        fragment.binding.avatar.visibility = View.GONE
        fragment.binding.statusText.visibility = View.VISIBLE
    }
}
