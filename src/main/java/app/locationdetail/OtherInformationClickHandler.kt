/*
 * Forwards a tapped other-information row to the fragment callback, which is also typed as the
 * adapter's click listener.
 */
package app.locationdetail

import app.multitype.ItemClickHandler
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class OtherInformationClickHandler(
    listener: LocationDetailFragment.ItemClickCallback?,
) : ItemClickHandler<Any?> {
    val listener: LocationDetailAdapter.ItemClickListener? = listener

    override fun onItemClick(model: Any?) {
        // Other model types fail the cast.
        listener?.onItemClick(
            model as LocationDetailAdapter.LocationDetailItem.OtherInformationItems,
        )
    }
}
