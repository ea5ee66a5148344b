/*
 * Click handler that opens the bound location's custom URL. It does nothing when the location, its
 * URL or the fragment's context is null, and returns Unit either way.
 */
package app.locationdetail

import android.view.View
import app.ui.openUrl
import app.databinding.LocationDetailBindingBase
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

internal class OpenCustomUrl(
        val binding: LocationDetailBindingBase,
        val fragment: LocationDetailFragment
) : (View) -> Unit {

    override fun invoke(view: View) =
            binding.location?.customUrl?.let { url ->
                fragment.context?.openUrl(url)
            } ?: Unit
}
