package app.locationdetail

import android.view.View
import app.ui.DialogUtils
import app.databinding.LocationDetailBindingBase
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

internal class OpenCustomUrl(
        val binding: LocationDetailBindingBase,
        val fragment: LocationDetailFragment
) : (View) -> Unit {

    /**
     * Does nothing when there is no custom URL or the fragment has no context.
     */
    override fun invoke(view: View) =
            binding.location?.customUrl?.let { url ->
                fragment.context?.let { DialogUtils.openUrl(it, url) }
            } ?: Unit
}
